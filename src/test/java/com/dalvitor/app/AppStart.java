/*
 * Renders the main and login screens under Robolectric with native graphics and saves each one as
 * a PNG under target. It first waits for the course list to show a row, then builds the login
 * screen from the intent the main screen started.
 */
package com.dalvitor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.*;
import android.os.Looper;
import android.view.*;

import com.dalvitor.app.activity.MainActivity;
import com.dalvitor.app.lly.ScrollLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits at most 100 × 50 ms, about 5 s, idling the main looper each round so work posted
        // to it runs. It carries on even if no row ever appears.
        for (int i = 0; i < 100 && ((ViewGroup) main.findViewById(R.id.mRecyclerView_right)).getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // MainActivity starts this intent only when no user-info preference is stored, so the test
        // assumes empty preferences.
        Activity login = Robolectric.buildActivity(ScrollLoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        for (Activity screen : new Activity[] {main, login}) {
            View view = screen.getWindow().getDecorView();
            // Uses the size from the layout done by setup. A width or height of zero would make
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/" + screen.getLocalClassName() + ".png"));
        }
    }
}
