package m.tech.baseclean.framework.presentation.frame.colageImage;

/**
 * Direction of a rotate step: L turns left (counter-clockwise), R turns right.
 */
public enum TYPE_ROTATE {
    ROTATE_L,
    ROTATE_R
}
