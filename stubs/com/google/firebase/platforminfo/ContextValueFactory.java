// Stand-in for Firebase's LibraryVersionComponent.fromContext lambda: the version read from the container's Context.
package com.google.firebase.platforminfo;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;



public final class ContextValueFactory implements ComponentFactory {
    public final String name;
    public final VersionExtractor extractor;

    // kind is the merged lambda's case number; every case here reads the version from the Context.
    public ContextValueFactory(String name, int kind, VersionExtractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    @Override
    public Object create(ComponentContainer container) {
        return new LibraryVersion(name, extractor.extract((Context) container.get(Context.class)));
    }
}
