// Stand-in for Firebase's LibraryVersionComponent.fromContext lambda: the version read from the container's Context.
package factories;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;

import extractors.ContextExtractor;

import versions.LibraryVersion;

public final class ContextValueFactory implements ComponentFactory {
    public final String name;
    public final ContextExtractor extractor;

    // kind is the merged lambda's case number; every case here reads the version from the Context.
    public ContextValueFactory(String name, int kind, ContextExtractor extractor) {
        this.name = name;
        this.extractor = extractor;
    }

    @Override
    public Object create(ComponentContainer container) {
        return new LibraryVersion(name, extractor.extract((Context) container.get(Context.class)));
    }
}
