/*
 * Supplies ML Kit language-identifier delegates: each call to a builds a new
 * ThickLanguageIdentifier from the given context and options, and M returns the fixed value 100
 * every time.
 */
package languageid;

import android.content.Context;

import com.google.mlkit.nl.languageid.bundled.internal.ThickLanguageIdentifier;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierCreatorDelegate;
import com.google.mlkit.nl.languageid.internal.LanguageIdentifierDelegate;

import translation.LanguageIdentifierOptions;

public final class LanguageIdentifierCreator implements LanguageIdentifierCreatorDelegate {

    @Override
    public final int M() {
        return 100;
    }

    @Override
    public final LanguageIdentifierDelegate a(Context context, LanguageIdentifierOptions languageIdentifierOptions) {
        return new ThickLanguageIdentifier(context, languageIdentifierOptions);
    }
}
