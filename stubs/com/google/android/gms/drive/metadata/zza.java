package com.google.android.gms.drive.metadata;

import android.os.Bundle;

import java.util.Collection;

/**
 * Stand-in for the base of Play Services' Drive metadata fields (no registry serves it): a named
 * field whose subclass reads its value from a Bundle.
 */
public abstract class zza {
    private final String name;

    protected zza(String name, int versionAdded) {
        this.name = name;
    }

    protected zza(String name, Collection impliedFields, Collection dependentFields, int versionAdded) {
        this(name, versionAdded);
    }

    public String getName() {
        return name;
    }

    /** The field's value in the bundle. */
    protected abstract Object zzk(Bundle bundle);
}
