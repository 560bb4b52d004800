package m.tech.baseclean.framework.presentation.frame.colageImage;

/**
 * Events ManagerCollage passes on to the screen that hosts it.
 */
public interface ListenerManagerCollageForActivity {
    void OnChangePhotoForImageViewCollage();

    void OnChangeAlphaLayoutFrame(float alpha);

    void OnRefreshToolsBottom();

    void OnItemImageViewCollageTouch(boolean isShowTools);
}
