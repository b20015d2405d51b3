/*
 * When invoked, launches the given activity result launcher with a MIME type pattern chosen by
 * kind and returns Unit.
 */
package app.nav.routes;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function0;

public final class GetContentAction implements Function0<kotlin.Unit> {
    public final int kind;

    /**
     * Held as a raw type, so the compiler does not check that each launch argument matches the
     * launcher's input type.
     */
    public final ManagedActivityResultLauncher launcher;

    public GetContentAction(ManagedActivityResultLauncher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final kotlin.Unit invoke() {
        switch (this.kind) {
            case 0:
                this.launcher.launch("audio/*");
                return kotlin.Unit.INSTANCE;
            case 1:
                this.launcher.launch(new String[]{"audio/*"});
                return kotlin.Unit.INSTANCE;
            case 2:
                this.launcher.launch("image/*");
                return kotlin.Unit.INSTANCE;
            case 3:
                this.launcher.launch("*/*");
                return kotlin.Unit.INSTANCE;
            case 4:
                this.launcher.launch("image/*");
                return kotlin.Unit.INSTANCE;
            case 5:
                this.launcher.launch("audio/*");
                return kotlin.Unit.INSTANCE;
            case 6:
                this.launcher.launch(new String[]{"audio/*"});
                return kotlin.Unit.INSTANCE;
            case 7:
                this.launcher.launch("image/*");
                return kotlin.Unit.INSTANCE;
            default:
                this.launcher.launch("*/*");
                return kotlin.Unit.INSTANCE;
        }
    }
}
