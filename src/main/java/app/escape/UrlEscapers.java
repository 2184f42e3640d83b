package app.escape;

import com.google.common.annotations.GwtCompatible;
import com.google.common.escape.Escaper;
import com.google.common.net.PercentEscaper;

import nullability.NonNullByDefault;

/**
 * {@code Escaper} instances suitable for strings to be included in particular sections of URLs.
 */
@GwtCompatible
@NonNullByDefault
public final class UrlEscapers {

    /**
     * Safe set for form parameters only; every other character is escaped by
     * FORM_PARAMETER_ESCAPER.
     */
    public static final String FORM_SAFE_CHARS = "-_.*";
    /**
     * Shared base of the path and fragment escapers, so adding a character here leaves it
     * unescaped in both.
     */
    public static final String PATH_SAFE_CHARS = "-._~!$'()*,;&=@:";

    /**
     * Returns an {@code Escaper} instance that escapes special characters in a string so it can
     * safely be included in a URL form parameter name or value.
     *
     * <p>When escaping a String for use in a URL form parameter name or value, the following
     * 'safe' characters will not be escaped:
     * <p><pre>{@code
     * - . _ *}</pre>
     */
    public static Escaper formParameterEscaper() {
        return FORM_PARAMETER_ESCAPER;
    }


    /**
     * Returns an {@code Escaper} instance that escapes special characters in a string so it can
     * safely be included in the fragment or query part of a URL.
     *
     * <p>The following characters will not be escaped:
     * <p><pre>{@code
     * - . _ ~ ! $ ' ( ) * , ; & = @ + : /?}</pre>
     *
     */
    public static Escaper fragmentEscaper() {
        return FRAGMENT_ESCAPER;
    }

    /**
     * Returns an {@code Escaper} instance that escapes special characters in a string so it can
     * safely be included in the path part of a URL.
     *
     * <p>The following characters will not be escaped:
     * <p><pre>{@code
     * - . _ ~ ! $ ' ( ) * + , ; & = @ : }</pre>
     */
    public static Escaper pathSegmentEscaper() {
        return PATH_SEGMENT_ESCAPER;
    }

    /**
     * Both safe-character strings are compile-time constants, so these initialisers see them even
     * though they are declared later; each escaper is built once and shared.
     */
    public static final Escaper PATH_SEGMENT_ESCAPER = new PercentEscaper(PATH_SAFE_CHARS + "+", false);
    /**
     * Same set as the path escaper plus "/" and "?".
     */
    public static final Escaper FRAGMENT_ESCAPER = new PercentEscaper(PATH_SAFE_CHARS + "+/?", false);
    /**
     * The only escaper built with true as the second argument.
     */
    public static final Escaper FORM_PARAMETER_ESCAPER = new PercentEscaper(FORM_SAFE_CHARS, true);

}
