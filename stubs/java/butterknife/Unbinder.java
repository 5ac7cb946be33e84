// Stand-in for ButterKnife's Unbinder: the type the generated _ViewBinding classes implement.
package butterknife;

/**
 * Declares no unbind method, unlike ButterKnife's Unbinder.
 */
public interface Unbinder {
}
