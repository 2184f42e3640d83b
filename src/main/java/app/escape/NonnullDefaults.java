package app.escape;

import javax.annotation.ParametersAreNonnullByDefault;

/**
 * Empty marker type carrying the non-null-by-default parameter annotation.
 */
@ParametersAreNonnullByDefault
public interface NonnullDefaults {
}
