package m.tech.baseclean.framework.presentation.frame.colageImage;

/**
 * Mode of ManagerCollage: a free collage of listed photos with a border, or photo cells under a
 * frame picture.
 */
public enum TYPE_PHOTO_EDITOR {
    PHOTO_COLLAGE,
    PHOTO_FRAME
}
