package app.markdown2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.io.Serializable;

public final class t_2 extends ActivityResultLauncher {
    public final a_2 f;

    public t_2(a_2 holder) {
        this.f = holder;
    }

    public final void c0(Serializable serializable) {
        ActivityResultLauncher launcher = f.a;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }

        // R8 inlined the registry's launch here (request code check, launched key, onLaunch), which reads
        // ActivityResultRegistry's private state; its public launch does the same.
        launcher.launch(serializable);
    }

    // The rest of ManagedActivityResultLauncher, which R8 dropped.
    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        f.a.launch(input, options);
    }

    @Override
    public void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    @Override
    public ActivityResultContract getContract() {
        return f.a.getContract();
    }

}
