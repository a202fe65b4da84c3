/*
 * Stores named options in a mutable HashMap, where a repeated name replaces the earlier value.
 */
package options;

import java.util.HashMap;
import java.util.Map;

/** Named options. */
public final class OptionSet {
    public final Map<String, Object> entries = new HashMap<>();
}
