// Stand-in for a Play ads internal load result, handed on unchanged.
package loader;

public interface LoadResult {
}
