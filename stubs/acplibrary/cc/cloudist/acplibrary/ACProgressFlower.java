/*
 * Stand-in for the ACProgressFlower spinner library, which no registry serves: a plain dialog with
 * a spinning progress wheel in the theme colour on a card of the fade colour, with only the
 * members that this app calls.
 */
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Context context, int themeColor, int fadeColor) {
        super(context);
        ProgressBar wheel = new ProgressBar(context);
        wheel.setIndeterminateTintList(ColorStateList.valueOf(themeColor));
        wheel.setPadding(32, 32, 32, 32);
        setContentView(wheel);
        getWindow().setBackgroundDrawable(new ColorDrawable(fadeColor));
    }

    public static class Builder {
        private final Context context;
        private int themeColor = Color.WHITE;
        private int fadeColor = Color.DKGRAY;

        public Builder(Context context) {
            this.context = context;
        }

        /** The wheel of a ProgressBar turns clockwise, the one direction the app asks for. */
        public Builder direction(int direction) {
            return this;
        }

        public Builder themeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder fadeColor(int color) {
            fadeColor = color;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(context, themeColor, fadeColor);
        }
    }
}
