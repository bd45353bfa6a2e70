/*
 * Firebase component factory that ignores the container and builds a new LanguageIdentifierCreator
 * on each create call.
 */
package languageid;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class LanguageIdentifierComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return new LanguageIdentifierCreator();
    }
}
