/*
 * Two zoom directions a zoom step can take, ZOOM_IN and ZOOM_OUT.
 */
package m.tech.baseclean.framework.presentation.frame.colageImage;

public enum TYPE_ZOOM {
    ZOOM_IN,
    ZOOM_OUT
}
