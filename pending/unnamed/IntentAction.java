package unnamed;

import android.content.Intent;

public final class IntentAction extends f86 {
    public final Intent intent;

    public IntentAction(Intent intent, rs2 parameters) {
        this.intent = intent;
    }

    @Override
    public final void a() {
        // Any set intent ends in a NullPointerException here.
        if (intent != null) {
            throw null;
        }
    }
}
