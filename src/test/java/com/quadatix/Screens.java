package com.quadatix;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/** What the tests share: the backend stand-in, the stored user, waiting, tapping and following. */
final class Screens {

    static MainActivity startMain() {
        try {
            BackendStub.start();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Stores the user id as the sign-in outside these sources does. */
    static void signIn(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("SampleAstrology", MODE_PRIVATE)
                .edit().putString("userId", userId).commit();
    }

    /** Runs the main looper until the condition holds, as answers arrive on other threads. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The row's view once the list has laid it out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Starts the activity that the given one asked to start, after checking its class. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
