/*
 * On each save, produces a fresh Bundle holding the current contents of classesToRestore as a
 * string list in insertion order. The set is public, so its contents come from outside this class.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Registers itself with the given registry under a fixed key and saves the names of the classes
 * to restore.
 */
public final class SavedStateRestarter implements SavedStateRegistry.SavedStateProvider {

    private static final String SERVICES_KEY = "androidx.savedstate.Restarter";

    private static final String CLASSES_KEY = "classes_to_restore";

    public final LinkedHashSet<String> classesToRestore = new LinkedHashSet<>();

    /**
     * SavedStateRegistry rejects a second provider under the same key with
     * IllegalArgumentException, so only one instance can be built per registry.
     */
    public SavedStateRestarter(SavedStateRegistry registry) {
        registry.registerSavedStateProvider(SERVICES_KEY, this);
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
        List<String> classNamesList = CollectionsKt.toList(classesToRestore);
        bundle.putStringArrayList(CLASSES_KEY,
                classNamesList instanceof ArrayList ? (ArrayList<String>) classNamesList : new ArrayList<>(classNamesList));
        return bundle;
    }

}
