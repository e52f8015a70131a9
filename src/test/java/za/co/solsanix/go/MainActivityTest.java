/*
 * Robolectric test that starts the launcher activity and checks the theme at each stage. The
 * manifest entry still names the splash theme, while the running activity's theme resolves
 * attributes from the app theme that onCreate set.
 */
package za.co.solsanix.go;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityUnderSplashThenAppTheme() throws Exception {
    // The package's launch intent must resolve to MainActivity, so this is the activity the
    // launcher starts.
    assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("za.co.solsanix.go").getComponent().getClassName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    System.out.println("Started " + activity.getComponentName().flattenToShortString()
        + ", titled \"" + activity.getTitle() + "\"");
    // The manifest entry keeps the splash theme, so only the runtime theme differs.
    assertEquals(R.style.Theme_App_SplashScreen,
        activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).theme);
    assertEquals("Go", activity.getTitle().toString());
    Resources.Theme theme = activity.getTheme();
    // A zero id means the splash icon attribute no longer resolves to a resource once the app
    // theme replaces the splash theme.
    assertEquals(0, resolve(theme, android.R.attr.windowSplashScreenAnimatedIcon));
    assertEquals(R.drawable.rn_edit_text_material, resolve(theme, android.R.attr.editTextBackground));
  }

  /**
   * Follows references to the final resource id; resourceId stays 0 when the attribute resolves to
   * nothing or to a plain value.
   */
  private static int resolve(Resources.Theme theme, int attribute) {
    TypedValue value = new TypedValue();
    theme.resolveAttribute(attribute, value, true);
    return value.resourceId;
  }
}
