package app.savedstate;

import android.os.Bundle;

import h8.i_2;

import i8.m_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import app.savedstate.d_2;
import app.savedstate.e_2;

/**
 * Registers itself with the given registry under a fixed key and saves the names of the classes
 * to restore.
 */
public final class SavedStateRestarter implements d_2 {

    private static final String SERVICES_KEY = "androidx.savedstate.Restarter";

    private static final String CLASSES_KEY = "classes_to_restore";

    /**
     * Insertion-ordered and free of duplicates; adding a name twice keeps one entry at its first
     * position.
     */
    public final LinkedHashSet<String> classesToRestore = new LinkedHashSet<>();

    public SavedStateRestarter(e_2 registry) {
        registry.c(SERVICES_KEY, this);
    }

    @Override
    public final Bundle a() {
        Bundle bundle = w8.a_2.i(Arrays.copyOf(new i_2[0], 0));
        List<String> classNamesList = m_2.H0(classesToRestore);
        // putStringArrayList takes only an ArrayList, so the list is passed as is when it already
        // is one and copied otherwise.
        bundle.putStringArrayList(CLASSES_KEY,
                classNamesList instanceof ArrayList ? (ArrayList<String>) classNamesList : new ArrayList<>(classNamesList));
        return bundle;
    }

}
