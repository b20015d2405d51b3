package app.nav.routes;

import androidx.activity.compose.t_2;

import h8.q_2;

import u8.a_2;

public final class GetContentAction implements a_2 {
    public final int kind;

    public final t_2 launcher;

    public GetContentAction(t_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        // Kinds 1 and 6 pass a one-element array, the rest a single type string. Kinds 0 and 5 ask
        // for audio, 2, 4 and 7 for images, and 3 and unlisted kinds for any type.
        switch (this.kind) {
            case 0:
                this.launcher.c0("audio/*");
                return q_2.a;
            case 1:
                this.launcher.c0(new String[]{"audio/*"});
                return q_2.a;
            case 2:
                this.launcher.c0("image/*");
                return q_2.a;
            case 3:
                this.launcher.c0("*/*");
                return q_2.a;
            case 4:
                this.launcher.c0("image/*");
                return q_2.a;
            case 5:
                this.launcher.c0("audio/*");
                return q_2.a;
            case 6:
                this.launcher.c0(new String[]{"audio/*"});
                return q_2.a;
            case 7:
                this.launcher.c0("image/*");
                return q_2.a;
            default:
                this.launcher.c0("*/*");
                return q_2.a;
        }
    }
}
