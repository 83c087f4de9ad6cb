/*
 * Robolectric tests checking that BaseScene's exit fades its layout to zero alpha, whether the
 * scene was shown with enter or only registered with setCurrentScene.
 */
package uno.ketts.floaty;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseSceneTest {
    private final View layout = new View(RuntimeEnvironment.getApplication());
    private final FrameLayout root = new FrameLayout(layout.getContext());
    private final BaseScene scene = new BaseScene(root, layout);

    @Test
    public void exitFadesLayoutOut() {
        scene.enter();
        // enter must have attached the layout to this root before exit is checked.
        assertSame(root, layout.getParent());
        scene.exit();
        assertFaded();
    }

    @Test
    public void setCurrentSceneLetsExitFade() {
        BaseScene.setCurrentScene(root, scene);
        scene.exit();
        assertFaded();
    }

    private void assertFaded() {
        // Running the main looper forward by the fade duration lets the posted fade animation
        // complete before alpha is read.
        idleMainLooper(BaseScene.ANIMATION_FADE_DURATION, MILLISECONDS);
        // A delta of 0 requires alpha to be exactly zero.
        assertEquals(0, layout.getAlpha(), 0);
    }
}
