package app.markdown2;

import app.activity.ResultRegistry;

import contract.PlaybackIcons;

import input.keyevent.DefaultIcons;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import result.Launcher;

public final class t_2 extends DefaultIcons {
    public final a_2 f;

    public t_2(a_2 holder) {
        this.f = holder;
    }

    public final void c0(Serializable serializable) {
        Launcher launcher = f.a;
        if (launcher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }

        ResultRegistry registry = launcher.registry;
        LinkedHashMap map = registry.requestCodes;
        ArrayList arrayList = registry.launchedKeys;
        String str = launcher.key;
        Object obj = map.get(str);
        PlaybackIcons playbackIcons = launcher.contract;

        // Fails when the launcher's key has no request code in the registry.
        if (obj == null) {
            throw new IllegalStateException(("Attempting to launch an unregistered ActivityResultLauncher with contract " + playbackIcons + " and input " + serializable + ". You must ensure the ActivityResultLauncher is registered before calling launch().").toString());
        }

        int intValue = ((Number) obj).intValue();
        // The key is recorded as launched before onLaunch and removed if onLaunch throws, so a
        // failed launch leaves no stale entry.
        arrayList.add(str);
        try {
            registry.onLaunch(intValue, playbackIcons, serializable);
        } catch (Exception e) {
            arrayList.remove(str);
            throw e;
        }
    }

}
