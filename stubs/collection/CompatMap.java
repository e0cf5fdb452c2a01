// Stand-in for AndroidX ArrayMap: a plain hash map.
package collection;

import java.util.HashMap;

public class CompatMap extends HashMap {
}
