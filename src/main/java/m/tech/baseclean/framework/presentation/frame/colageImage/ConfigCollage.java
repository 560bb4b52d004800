package m.tech.baseclean.framework.presentation.frame.colageImage;

/**
 * Process-wide collage settings shared by ManagerCollage and its item containers.
 */
public class ConfigCollage {
    public static TYPE_PHOTO_EDITOR typePhotoEditor = TYPE_PHOTO_EDITOR.PHOTO_FRAME;
    /**
     * Receives the touches of every CollageItemContainer; set by ManagerCollage.
     */
    public static InsideListenerManagerCollage insideListenerManagerCollage;
}
