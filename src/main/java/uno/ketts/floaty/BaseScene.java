/*
 * Builds a transition Scene whose exit action fades the given layout out, and offers a helper that
 * records a scene in a view's tag as its current scene.
 */
package uno.ketts.floaty;

import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.support.transition.Scene;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.ViewGroup;

public class BaseScene extends Scene {
    static final int ANIMATION_FADE_DURATION = 180;

    private View layout;

    /**
     * With no layout, no exit action is set, so exiting this scene fades nothing.
     */
    public BaseScene(@NonNull ViewGroup sceneRoot) {
        super(sceneRoot);
    }

    public BaseScene(@NonNull ViewGroup sceneRoot, @NonNull View layout) {
        super(sceneRoot, layout);
        // Kept so the exit action can change this layout's alpha later.
        this.layout = layout;
        initExitAnimation();
    }

    private void initExitAnimation() {
        setExitAction(new Runnable() {
            @Override
            public void run() {
                //Fade out this scene's layout when the scene is exited
                ValueAnimator fadeOutAnimator = new ValueAnimator();
                // The alpha runs from fully opaque (1.0) to transparent (0.0) over the 180 ms fade
                // duration.
                fadeOutAnimator.setFloatValues(1.0f, 0.0f);
                fadeOutAnimator.setInterpolator(new FastOutSlowInInterpolator());
                fadeOutAnimator.setDuration(ANIMATION_FADE_DURATION);
                fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The cast holds because setFloatValues makes every animated value a
                        // Float.
                        layout.setAlpha((float) animation.getAnimatedValue());
                    }
                });
                fadeOutAnimator.start();
            }
        });
    }

    public static void setCurrentScene(View view, Scene scene) {
        // Stores the scene under the transition_current_scene id, so it can be read back from the
        // view by that key.
        view.setTag(R.id.transition_current_scene, scene);
    }
}
