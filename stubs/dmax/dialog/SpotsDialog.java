// Stand-in for dmax.dialog.SpotsDialog's Builder (Maven Central has spots-dialog only up to 0.7, without
// it): builds an AlertDialog that shows the message beside a spinning progress indicator.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ProgressBar;

public class SpotsDialog {

    public static class Builder {
        private Context context;
        private String message;
        private boolean cancelable;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog build() {
            return new AlertDialog.Builder(context).setMessage(message).setView(new ProgressBar(context))
                    .setCancelable(cancelable).create();
        }
    }
}
