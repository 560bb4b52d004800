/*
 * Lays out a square collage or photo-frame editor as a FrameLayout of CollageItemContainer cells.
 * init sizes the view to widthRoot × widthRoot, asks DefineCollage for one ItemCollage rectangle
 * per cell, then inflates, positions and clips a container for each rectangle. Each container
 * keeps its padded ItemCollage as its tag, so later space, corner and resize calls read it back
 * and rebuild sizes and paths from it. Container touches reach this class through the static
 * ConfigCollage listener, which updates the selected container and forwards events to the
 * activity's listener. The selected container then receives photo swaps, flips and the repeating
 * zoom and rotate steps. init must run first, because it creates the container list and reads the
 * layout params that every later call depends on.
 */
package m.tech.baseclean.framework.presentation.frame.colageImage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import m.tech.baseclean.R;

public class ManagerCollage extends FrameLayout {
    private static final String TAG = "dsk";
    private int size = 0;
    /**
     * Corner radius in pixels. It is pushed to every container through setRadius, and the RECT
     * shape reads it when building its paths. It starts at 0, and init in collage mode sets it
     * back to 0.
     */
    private int corner = 0;
    /**
     * Gap in pixels between cells. In collage mode init sets it to a tenth of maxProgressSpace:
     * widthRoot 1080 gives 90 / 10 = 9. Each cell side is inset by this value times its padding
     * factor of 0.5 or 1.0.
     */
    private int space = 0;
    /**
     * Upper bound for the space value, a twelfth of widthRoot (1080 gives 90). It is assigned only
     * in collage mode, where it is also the source of the initial space.
     */
    private int maxProgressSpace = 0;
    /**
     * Upper bound for the corner value, a quarter of widthRoot (1080 gives 270). It is assigned
     * only in collage mode.
     */
    private int maxProgressCorner = 0;

    /**
     * Last colour passed to setBackgroundColorCollage. It reaches the screen only through
     * viewBorder, so in frame mode only this field changes.
     */
    private int backgroundColorCollage = Color.WHITE;
    private Bitmap backgroundBitmapCollage = null;
    /**
     * Alpha sent to the activity when a container reports ACTION_DOWN. ALPHA_UP restores full
     * opacity on ACTION_UP.
     */
    private final float ALPHA_DOWN = 0.75f;
    private final float ALPHA_UP = 1.0f;
    /**
     * Set by init and used for inflation, for runOnUiThread hand-offs and for the content resolver
     * that opens photo files.
     */
    private Activity activity;
    /**
     * Number of cells. getListItemCollage maps the values 1 to 5 to the matching DefineCollage
     * method. Any value other than 1 lets cornerChange and spaceChange reach the containers.
     */
    private int totalCollageItemContainer = 2;
    /**
     * Rectangles from DefineCollage, rebuilt on every add or resize. Entry i describes container i
     * of collageItemContainerArrayList, so both lists must stay in the same order.
     */
    private ArrayList<ItemCollage> listItemCollage;
    private DefineCollage defineCollage;
    /**
     * Layout variant passed to DefineCollage for the current cell count. For a single-cell
     * collage, changePathOneShape treats it as a 1-based index into listPathOneShape.
     */
    private int indexDefineCollage = 0;
    /**
     * Chooses rotateL or rotateR in mRunnableRotate. type_zoom likewise chooses zoomIn or zoomOut
     * in mRunnableZoom.
     */
    private TYPE_ROTATE typeRotate;
    private TYPE_ZOOM type_zoom;

    //Size layout root side collage
    private float widthLayoutCollage = 0;
    private float heightLayoutCollage = 0;
    /**
     * Looked up by tag only in collage mode, so it stays null for photo frames, and every use of
     * it is guarded by a null check.
     */
    private ViewBorder viewBorder;
    /**
     * Created anew by init and filled by addItemCollage_To_LayoutListViewItemCollage. Until init
     * runs it is null.
     */
    private ArrayList<CollageItemContainer> collageItemContainerArrayList;
    /**
     * Paths for single-cell collages. changePathOneShape reads entry indexDefineCollage - 1 from
     * this list.
     */
    private ArrayList<Path> listPathOneShape = null;
    /**
     * Target of changePhoto, the flips, and the zoom and rotate steps. The listener sets it when a
     * container reports selection, and showHideLayoutMaskBlack defaults it to the first container
     * when it is still null.
     */
    private CollageItemContainer collageItemContainerIsSelected;
    /**
     * Becomes true on the first showHideLayoutMaskBlack call. Nothing in this class sets it back
     * to false.
     */
    private boolean isCollageSelected = false;
    private ListenerManagerCollageForActivity listenerManagerCollageForActivity;


    public static final float SPEED_ZOOM = 0.02f;
    public static final int SPEED_ROTATE = 2;
    /**
     * Paths read by getBimap. Index i loads into container i.
     */
    private ArrayList<String> listPath = new ArrayList<>();
    private int j = 0;
    /**
     * A no-argument Handler is bound to the looper of the thread that constructs the view. Both
     * step runnables are posted to it.
     */
    private Handler mHandler = new Handler();
    /**
     * Applies one zoom step to the selected container, then reposts itself through zoomLoop. Once
     * posted, it keeps repeating every timeDelay milliseconds. When nothing is selected, the step
     * is skipped but the loop still reposts.
     */
    private Runnable mRunnableZoom = new Runnable() {
        @Override
        public void run() {
            if (collageItemContainerIsSelected != null) {
                if (type_zoom == TYPE_ZOOM.ZOOM_IN) {
                    collageItemContainerIsSelected.zoomIn();
                } else {
                    collageItemContainerIsSelected.zoomOut();
                }
            }
            zoomLoop();
        }
    };
    /**
     * Milliseconds between zoom or rotate steps. At 10, a posted runnable fires about 100 times
     * per second.
     */
    private int timeDelay = 10;
    private int size1;
    /**
     * Rotation counterpart of mRunnableZoom. It applies one step in the direction given by
     * typeRotate, then reposts itself through rotateLoop.
     */
    private Runnable mRunnableRotate = new Runnable() {
        @Override
        public void run() {
            if (collageItemContainerIsSelected != null) {
                if (typeRotate == TYPE_ROTATE.ROTATE_L) {
                    collageItemContainerIsSelected.rotateL();
                } else {
                    collageItemContainerIsSelected.rotateR();
                }
            }
            rotateLoop();
        }
    };
    /**
     * Parent group for the inflated cell containers, found by tag in init. When it is null, no
     * container is created.
     */
    private FrameLayout layoutListViewItemCollage;

    /**
     * None of the three constructors prepares the collage. init has to be called before any other
     * method, since it creates the container list and reads the layout params.
     */
    public ManagerCollage(Context context) {
        super(context);
    }

    public ManagerCollage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ManagerCollage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Needs layout params to be present already, because it writes their width and height
     * directly. It forces a square of widthRoot on each side, and then branches on the editor
     * type, either building a collage from photos or an empty frame layout.
     */
    public void init(final Activity activity, int widthRoot, ArrayList<String> listPhoto, int totalCollageItemContainer, int typeDefineView, TYPE_PHOTO_EDITOR typePhotoEditor, ListenerManagerCollageForActivity listenerManagerCollageForActivity) {
        collageItemContainerArrayList = new ArrayList<>();
        this.activity = activity;
        this.listenerManagerCollageForActivity = listenerManagerCollageForActivity;
        this.totalCollageItemContainer = totalCollageItemContainer;
        // Stores the layout variant so that initPhotoCollage and initPhotoFrame can pass it to
        // getListItemCollage.
        this.indexDefineCollage = typeDefineView;
        getLayoutParams().width = widthRoot;
        getLayoutParams().height = widthRoot;
        widthLayoutCollage = getLayoutParams().width;
        heightLayoutCollage = getLayoutParams().height;
        layoutListViewItemCollage = (FrameLayout) findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        // DefineCollage is built from the same square size, so the rectangles it returns are in
        // this view's pixel coordinates.
        defineCollage = new DefineCollage(getLayoutParams().width, getLayoutParams().height);
        // A static field, so every ManagerCollage shares it and the latest init decides the mode.
        // It is set before initPhotoCollage runs, because showHideLayoutMaskBlack and
        // resizeAllViewItemCollage read it.
        ConfigCollage.typePhotoEditor = typePhotoEditor;
        setOnTouchViewItemCollage();
        if (typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {
            // Worked example for widthRoot 1080: maxProgressSpace 90, maxProgressCorner 270,
            // corner 0 and space 9. space must be known before initPhotoCollage, because cell
            // sizes and paths are derived from it.
            maxProgressSpace = widthRoot / 12;
            maxProgressCorner = widthRoot / 4;
            corner = 0;
            space = maxProgressSpace / 10;
            viewBorder = (ViewBorder) findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_BORDER");
            // The border view is sized to the same square as the root before init is called on it,
            // so its drawing matches the cell coordinates.
            viewBorder.getLayoutParams().width = widthRoot;
            viewBorder.getLayoutParams().height = widthRoot;
            viewBorder.init(widthRoot, widthRoot);
            viewBorder.setCorner(corner);
            viewBorder.setSpace(space);
            // In collage mode the cell count comes from listPhoto.size(), so the
            // totalCollageItemContainer argument is overwritten for this branch.
            initPhotoCollage(listPhoto);
        } else if (typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_FRAME) { // PHOTO_FRAME
            // Frame mode skips the border lookup. On a fresh instance space and corner are still
            // 0, so the frame cells are laid out edge to edge.
            initPhotoFrame(totalCollageItemContainer, typeDefineView);
        }
    }


    /**
     * Delegates to each container. Before init the list is null, and the call does nothing.
     */
    public void resetImage() {
        if (collageItemContainerArrayList != null) {
            for (CollageItemContainer collageItemContainer : collageItemContainerArrayList) {
                collageItemContainer.resetImage();
            }
        }
    }

    /**
     * Work happens only when the size actually changes, so repeated layout passes with the same
     * size do not rebuild every item.
     */
    public void onLayoutChange(int widthRoot, int heightRoot) {
        if (this.widthLayoutCollage != widthRoot || this.heightLayoutCollage != heightRoot) {
            this.widthLayoutCollage = widthRoot;
            this.heightLayoutCollage = heightRoot;
            getLayoutParams().width = widthRoot;
            getLayoutParams().height = heightRoot;
            // layoutManagerCollageChangeSize assigns the same size fields again and also rebuilds
            // DefineCollage, so that the rectangles scale to the new size.
            layoutManagerCollageChangeSize(widthRoot, heightRoot);
        }
    }

    /**
     * Replaces DefineCollage with one for the new size, then reapplies the current layout variant.
     * The null activity passed here is forwarded to each container's onLayoutChange.
     */
    public void layoutManagerCollageChangeSize(int layoutWidth, int layoutHeight) {
        this.widthLayoutCollage = layoutWidth;
        this.heightLayoutCollage = layoutHeight;
        this.defineCollage = new DefineCollage(widthLayoutCollage, heightLayoutCollage);
        resizeAllViewItemCollage(indexDefineCollage, null);
    }

    /**
     * The count and variant are set before the containers are added, because the add step reads
     * them. Space and corner come after, because those calls walk the container list the add step
     * fills.
     */
    private void initPhotoFrame(int totalCollageItemContainer, int typeDefineView) {
        setTotalCollageItemContainer(totalCollageItemContainer);
        setIndexDefineCollage(typeDefineView);
        addItemCollage_To_LayoutListViewItemCollage();
        setSpaceAllViewItemCollage(space);
        setCornerAllViewItemCollage(corner);
    }

    /**
     * Only stores the value. The layout changes the next time getListItemCollage is reached
     * through an add or resize call.
     */
    public void setIndexDefineCollage(int indexDefineCollage) {
        this.indexDefineCollage = indexDefineCollage;
    }

    /**
     * Installs the callbacks into a static ConfigCollage field, so the most recently initialised
     * manager receives events from all containers, until it is detached from the window.
     */
    public void setOnTouchViewItemCollage() {
        ConfigCollage.insideListenerManagerCollage = new InsideListenerManagerCollage() {
            @Override
            public void OnChangePhotoForImageViewCollage() {
                if (listenerManagerCollageForActivity != null) {
                    listenerManagerCollageForActivity.OnChangePhotoForImageViewCollage();
                }
            }

            @Override
            public void OnTouchImageViewCollage(View view, MotionEvent event) {
                // Only DOWN and UP are forwarded: DOWN dims the frame to 0.75 and UP restores 1.0.
                // MOVE and CANCEL produce no alpha call.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (listenerManagerCollageForActivity != null) {
                        listenerManagerCollageForActivity.OnChangeAlphaLayoutFrame(ALPHA_DOWN);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (listenerManagerCollageForActivity != null) {
                        listenerManagerCollageForActivity.OnChangeAlphaLayoutFrame(ALPHA_UP);
                    }
                }
            }

            @Override
            public void OnViewItemCollageIsSelected(CollageItemContainer collageItemContainer) {
                // The bottom tools refresh only when a selection already existed and a different
                // container is now chosen. The first selection, or tapping the same container
                // again, does not refresh them.
                if (collageItemContainerIsSelected != null) {
                    if (collageItemContainerIsSelected != collageItemContainer) {
                        listenerManagerCollageForActivity.OnRefreshToolsBottom();
                    }
                }
                collageItemContainerIsSelected = collageItemContainer;
                // Runs after the assignment above, so the newly selected container is the one left
                // without the mask.
                showHideLayoutMaskBlack(true);
            }

            @Override
            public void OnTouchDownWithIconAdd(boolean isAdd) {
                if (listenerManagerCollageForActivity != null) {
                    listenerManagerCollageForActivity.OnItemImageViewCollageTouch(isAdd);
                }
            }
        };

    }

    /**
     * The static listener holds this view and its activity, so it is let go once the view leaves
     * the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ConfigCollage.insideListenerManagerCollage = null;
    }

    /**
     * Replaces the bitmap of the selected container only. With nothing selected, the bitmap is
     * ignored.
     */
    public void changePhoto(Bitmap bitmap) {
        Log.d(TAG, "changePhoto: ");
        if (collageItemContainerIsSelected != null) {
            collageItemContainerIsSelected.setImageBitmap(bitmap);
        }
    }

    /**
     * Reports whether showHideLayoutMaskBlack has run at least once, not whether a container is
     * currently selected.
     */
    public boolean isCollageItemSelected() {
        return isCollageSelected;
    }

    /**
     * When nothing is selected yet, the first container becomes the selection. In collage mode
     * every other container gets the isShow mask state and the selected one is forced unmasked. In
     * frame mode only the default selection and the flag change.
     */
    public void showHideLayoutMaskBlack(boolean isShow) {
        if (collageItemContainerIsSelected == null) {
            if (!collageItemContainerArrayList.isEmpty()) {
                collageItemContainerIsSelected = collageItemContainerArrayList.get(0);
            }
        }
        if (collageItemContainerIsSelected != null) {
            if (ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {
                for (CollageItemContainer collageItemContainer : collageItemContainerArrayList) {
                    if (collageItemContainer != collageItemContainerIsSelected) {
                        collageItemContainer.showHideLayoutMaskBlack(isShow, true);
                    }
                }
                collageItemContainerIsSelected.showHideLayoutMaskBlack(false, false);
            }
        }
        isCollageSelected = true;
    }

    /**
     * Order matters here. The count is set first, containers are created and padded, the border
     * receives the same space and corner, and photos are decoded last. loadPhotoFromList reads
     * listPhoto.get(i) for each container index i, so it needs the containers in place and at
     * least as many photos as containers.
     */
    private void initPhotoCollage(ArrayList<String> listPhoto) {
        setTotalCollageItemContainer(listPhoto.size());
        addItemCollage_To_LayoutListViewItemCollage();
        setSpaceAllViewItemCollage(space);
        setCornerAllViewItemCollage(corner);
        if (viewBorder != null) {
            viewBorder.setSpace(space);
            viewBorder.setCorner(corner);
        }
        loadPhotoFromList(listPhoto);
    }

    /**
     * With a single cell, only the field is stored and neither the containers nor the border
     * change. Unlike spaceChange, the border corner is updated only in the multi-cell branch.
     */
    public void cornerChange(int corner) {
        this.corner = corner;
        if (totalCollageItemContainer != 1) {
            setCornerAllViewItemCollage(this.corner);
            if (viewBorder != null) {
                viewBorder.setCorner(this.corner);
                viewBorder.postRequestLayoutAndInvalidate();
            }
        }
    }

    /**
     * The containers are re-padded only when there is more than one cell, but the border always
     * receives the new space and is laid out again.
     */
    public void spaceChange(int space) {
        this.space = space;
        if (totalCollageItemContainer != 1) {
            setSpaceAllViewItemCollage(this.space);
        }
        if (viewBorder != null) {
            viewBorder.setSpace(this.space);
            viewBorder.postRequestLayoutAndInvalidate();
        }
    }

    /**
     * Besides returning rectangles, it stores the count and variant in fields. A count outside 1
     * to 5 returns an empty list rather than null. For example, a count of 6 leads the add step to
     * create no containers, with a latch of 0 that returns at once.
     */
    private ArrayList<ItemCollage> getListItemCollage(int totalCollageItemContainer, int typeDefineView) {
        ArrayList<ItemCollage> listItemCollage = new ArrayList<>();
        setTotalCollageItemContainer(totalCollageItemContainer);
        setIndexDefineCollage(typeDefineView);
        if (totalCollageItemContainer == 1) {
            listItemCollage = defineCollage.onePhoto(typeDefineView);
        } else if (totalCollageItemContainer == 2) {
            listItemCollage = defineCollage.twoPhoto(typeDefineView);
        } else if (totalCollageItemContainer == 3) {
            listItemCollage = defineCollage.threePhoto(typeDefineView);
        } else if (totalCollageItemContainer == 4) {
            listItemCollage = defineCollage.fourPhoto(typeDefineView);
        } else if (totalCollageItemContainer == 5) {
            listItemCollage = defineCollage.fivePhoto(typeDefineView);
        }
        return listItemCollage;
    }

    /**
     * Each container is built inside a runnable given to runOnUiThread, and the latch counts one
     * per item. When this is called on the UI thread, runOnUiThread runs each action immediately,
     * so the latch reaches zero before await. Containers are appended to the existing list without
     * clearing it, so the list lines up with listItemCollage only when it starts empty.
     */
    public void addItemCollage_To_LayoutListViewItemCollage() {
        listItemCollage = getListItemCollage(totalCollageItemContainer, indexDefineCollage);
        if (listItemCollage == null) {
            return;
        }
        int sizeListItemCollage = listItemCollage.size();
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        CountDownLatch latch = new CountDownLatch(sizeListItemCollage);
        for (int i = 0; i < sizeListItemCollage; i++) {
            if (layoutListViewItemCollage != null) {
                Log.d(TAG, "run: ");
                // The loop index is copied into an effectively final local so the lambda can pick
                // its own rectangle later.
                int finalI = i;
                activity.runOnUiThread(() -> {
                    // The container is inflated without a parent, then gets FrameLayout params
                    // from addView. That is why its width and height are assigned only after
                    // addView.
                    CollageItemContainer collageItemContainer = (CollageItemContainer) layoutInflater.inflate(R.layout.lib_collage_collage_item_container, null);
                    collageItemContainer.findItem();
                    layoutListViewItemCollage.addView(collageItemContainer);
                    ItemCollage itemCollage = listItemCollage.get(finalI);
                    collageItemContainer.getLayoutParams().width = (int) itemCollage.getWidth();
                    collageItemContainer.getLayoutParams().height = (int) itemCollage.getHeight();
                    collageItemContainer.setX(itemCollage.getStartX());
                    collageItemContainer.setY(itemCollage.getStartY());
                    // calculatePadding stores the edge factors on the item, and the item is then
                    // kept as the tag. setSpaceViewItemCollage and setCornerAllViewItemCollage
                    // later read those factors back from the tag.
                    itemCollage = calculatePadding(itemCollage);
                    calculatePath(collageItemContainer, itemCollage);
                    collageItemContainer.setTag(itemCollage);
                    collageItemContainerArrayList.add(collageItemContainer);
                    // Both branches count down once per item. This way await never waits for an
                    // item that was never scheduled, for example when the group layout is missing.
                    latch.countDown();

                });
            } else {
                Log.d(TAG, " null: ");
                latch.countDown();
            }
        }

        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // The border receives the list only after await, so it sees every container that was
        // scheduled.
        if (viewBorder != null) {
            viewBorder.setListItemCollage(collageItemContainerArrayList);
        }


    }

    /**
     * Builds the clip shape from the container's current layout-param size. For example, a RECT
     * cell of 500 × 500 with space 9 gets an outer 500 × 500 path and an inner path of 482 × 482.
     * Many cases also choose the border drawing. Cases that do not touch viewBorder leave its
     * previous drawing in place, and because this runs per container, the last container that sets
     * it wins.
     */
    private void calculatePath(CollageItemContainer collageItemContainer, ItemCollage itemCollage) {
        TYPE_PATH typePath = itemCollage.getTypePath();
        float width = collageItemContainer.getLayoutParams().width;
        float height = collageItemContainer.getLayoutParams().height;
        // A switch on an enum throws NullPointerException when getTypePath returns null.
        switch (typePath) {
            case RECT:
                // The three plain shapes (RECT, CIRCLE, HEART) record twice the space on the
                // container and keep two paths: one at full size and one inset by space on every
                // side.
                collageItemContainer.setSpace(space * 2);
                collageItemContainer.setPathDefine(DefinePath.getRect(width, height, corner, Path.Direction.CW));
                collageItemContainer.setPathDefineWithCorner(DefinePath.getRect(width - space * 2, height - space * 2, corner, Path.Direction.CW));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.NONE);
                }
                break;
            case CIRCLE:
                collageItemContainer.setSpace(space * 2);
                collageItemContainer.setPathDefine(DefinePath.getCircle(width, height, Path.Direction.CW));
                collageItemContainer.setPathDefineWithCorner(DefinePath.getCircle(width - space * 2, height - space * 2, Path.Direction.CW));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.NONE);
                }
                break;
            case HEART:
                collageItemContainer.setSpace(space * 2);
                collageItemContainer.setPathDefine(DefinePath.getHeart(width, height));
                collageItemContainer.setPathDefineWithCorner(DefinePath.getHeart(width - space * 2, height - space * 2));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.NONE);
                }
                break;
            case PATH_RECT:
                // PATH_RECT and the other cases without a viewBorder block only set the container
                // path, leaving the border type and values set by an earlier cell.
                collageItemContainer.setPathDefine(DefinePath.getPathRect(width, height, collageItemContainer));
                break;
            case PATH_3_1:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_1(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_2:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_2(width, height, collageItemContainer));
                break;
            case PATH_3_3:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_3(width, height, collageItemContainer));
                break;
            case PATH_3_4:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_4(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_1);
                    // PATH_3_4 reuses the PATH_3_1 border drawing with its second value at -1,
                    // where PATH_3_1 uses 1. PATH_3_10, PATH_3_45 and PATH_3_51 likewise pass -1
                    // as the first value.
                    viewBorder.updateScaleAndRotation(1, -1, 0);
                }
                break;
            case PATH_3_5:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_5(width, height, collageItemContainer));
                break;
            case PATH_3_6:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_6(width, height, collageItemContainer));
                break;
            case PATH_3_7:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_7(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_7);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_8:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_8(width, height, collageItemContainer));
                break;
            case PATH_3_9:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_9(width, height, collageItemContainer));
                break;
            case PATH_3_10:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_10(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_7);
                    viewBorder.updateScaleAndRotation(-1, 1, 0);
                }
                break;
            case PATH_3_11:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_11(width, height, collageItemContainer));
                break;
            case PATH_3_12:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_12(width, height, collageItemContainer));
                break;
            case PATH_3_13:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_13(width, height, collageItemContainer));
                break;
            case PATH_3_14:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_14(width, height, collageItemContainer));
                break;
            case PATH_3_15:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_15(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_15);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_16:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_16(width, height, collageItemContainer));
                break;
            case PATH_3_17:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_17(width, height, collageItemContainer));
                break;
            case PATH_3_18:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_18(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_18);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_VINH_2_8:
                // PATH_VINH_2_8 builds its path with getPath_3_18 but selects its own border
                // drawing.
                collageItemContainer.setPathDefine(DefinePath.getPath_3_18(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_VINH_2_8);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_19:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_19(width, height, collageItemContainer));
                break;
            case PATH_3_20:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_20(width, height, collageItemContainer));
                break;
            case PATH_3_21:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_21(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_21);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_22:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_22(width, height, collageItemContainer));
                break;
            case PATH_3_23:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_23(width, height, collageItemContainer));
                break;
            case PATH_3_24:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_24(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_24);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_25:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_25(width, height, collageItemContainer));
                break;
            case PATH_3_26:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_26(width, height, collageItemContainer));
                break;
            case PATH_3_27:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_27(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_27);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_28:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_28(width, height, collageItemContainer));
                break;
            case PATH_3_29:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_29(width, height, collageItemContainer));
                break;
            case PATH_3_30:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_30(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_30);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_31:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_31(width, height, collageItemContainer));
                break;
            case PATH_3_32:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_32(width, height, collageItemContainer));
                break;
            case PATH_3_33:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_33(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_33);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_34:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_34(width, height, collageItemContainer));
                break;
            case PATH_3_35:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_35(width, height, collageItemContainer));
                break;
            case PATH_3_36:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_36(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_36);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_37:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_37(width, height, collageItemContainer));
                break;
            case PATH_3_38:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_38(width, height, collageItemContainer));
                break;
            case PATH_3_39:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_39(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_39);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_40:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_40(width, height, collageItemContainer));
                break;
            case PATH_3_41:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_41(width, height, collageItemContainer));
                break;
            case PATH_3_42:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_42(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_42);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_43:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_43(width, height, collageItemContainer));
                break;
            case PATH_3_44:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_44(width, height, collageItemContainer));
                break;
            case PATH_3_45:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_45(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_42);
                    viewBorder.updateScaleAndRotation(-1, 1, 0);
                }
                break;
            case PATH_3_46:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_46(width, height, collageItemContainer));
                break;
            case PATH_3_47:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_47(width, height, collageItemContainer));
                break;
            case PATH_3_48:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_48(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_48);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_49:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_49(width, height, collageItemContainer));
                break;
            case PATH_3_50:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_50(width, height, collageItemContainer));
                break;
            case PATH_3_51:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_51(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_48);
                    viewBorder.updateScaleAndRotation(-1, 1, 0);
                }
                break;
            case PATH_3_52:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_52(width, height, collageItemContainer));
                break;
            case PATH_3_53:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_53(width, height, collageItemContainer));
                break;
            case PATH_3_54:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_54(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_54);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_55:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_55(width, height, collageItemContainer));
                break;
            case PATH_3_56:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_56(width, height, collageItemContainer));
                break;
            case PATH_3_57:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_57(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_54);
                    viewBorder.updateScaleAndRotation(1, -1, 0);
                }
                break;
            case PATH_3_58:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_58(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_58);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_59:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_59(width, height, collageItemContainer));
                break;
            case PATH_3_60:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_60(width, height, collageItemContainer));
                break;
            case PATH_3_61:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_61(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_3_61);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_3_62:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_62(width, height, collageItemContainer));
                break;
            case PATH_3_63:
                collageItemContainer.setPathDefine(DefinePath.getPath_3_63(width, height, collageItemContainer));
                break;
            case PATH_4_1:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_1(width, height, collageItemContainer));
                break;
            case PATH_4_2:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_2(width, height, collageItemContainer));
                break;
            case PATH_4_3:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_3(width, height, collageItemContainer));
                break;
            case PATH_4_4:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_4(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_4);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_4_5:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_5(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_5);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_4_6:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_6(width, height, collageItemContainer));
                break;
            case PATH_4_7:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_7(width, height, collageItemContainer));
                break;
            case PATH_4_8:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_8(width, height, collageItemContainer));
                break;
            case PATH_4_9:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_9(width, height, collageItemContainer));
                break;
            case PATH_4_11:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_11(width, height, collageItemContainer));
                break;
            case PATH_4_14:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_14(width, height, collageItemContainer));
                break;
            case PATH_4_16:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_16(width, height, collageItemContainer));
                break;
            case PATH_4_17:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_17(width, height, collageItemContainer));
                break;
            case PATH_4_18:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_18(width, height, collageItemContainer));
                break;
            case PATH_4_19:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_19(width, height, collageItemContainer));
                break;
            case PATH_4_20:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_20(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_20);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_4_21:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_21(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_21);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_4_22:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_22(width, height, collageItemContainer));
                break;
            case PATH_4_23:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_23(width, height, collageItemContainer));
                break;
            case PATH_4_24:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_24(width, height, collageItemContainer));
                break;
            case PATH_4_25:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_25(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_25);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_4_26:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_26(width, height, collageItemContainer));
                break;
            case PATH_4_27:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_27(width, height, collageItemContainer));
                break;
            case PATH_4_28:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_28(width, height, collageItemContainer));
                break;
            case PATH_4_29:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_29(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_29);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_4_30:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_30(width, height, collageItemContainer));
                break;
            case PATH_4_31:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_31(width, height, collageItemContainer));
                break;
            case PATH_4_32:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_32(width, height, collageItemContainer));
                break;
            case PATH_4_33:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_33(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_33);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_4_34:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_34(width, height, collageItemContainer));
                break;
            case PATH_4_35:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_35(width, height, collageItemContainer));
                break;
            case PATH_4_36:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_36(width, height, collageItemContainer));
                break;
            case PATH_4_37:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_37(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_4_37);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_4_38:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_38(width, height, collageItemContainer));
                break;
            case PATH_4_39:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_39(width, height, collageItemContainer));
                break;
            case PATH_4_40:
                collageItemContainer.setPathDefine(DefinePath.getPath_4_40(width, height, collageItemContainer));
                break;
            case PATH_5_1:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_1(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_5_2:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_2(width, height, collageItemContainer));
                break;
            case PATH_5_3:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_3(width, height, collageItemContainer));
                break;
            case PATH_5_4:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_4(width, height, collageItemContainer));
                break;
            case PATH_5_5:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_5(width, height, collageItemContainer));
                break;
            case PATH_5_6:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_6(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_6);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_5_7:
                // PATH_5_7 and PATH_5_12 both build their paths with getPath_5_6. Only PATH_5_7
                // also sets a border drawing.
                collageItemContainer.setPathDefine(DefinePath.getPath_5_6(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_7);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_5_8:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_8(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_8);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_5_9:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_9(width, height, collageItemContainer));
                break;
            case PATH_5_10:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_10(width, height, collageItemContainer));
                break;
            case PATH_5_11:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_11(width, height, collageItemContainer));
                break;
            case PATH_5_12:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_6(width, height, collageItemContainer));
                break;
            case PATH_5_13:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_13(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_13);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_5_14:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_14(width, height, collageItemContainer));
                break;
            case PATH_5_15:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_15(width, height, collageItemContainer));
                break;
            case PATH_5_16:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_16(width, height, collageItemContainer));
                break;
            case PATH_5_17:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_17(width, height, collageItemContainer));
                break;
            case PATH_5_18:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_18(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_18);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_5_19:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_19(width, height, collageItemContainer));
                break;
            case PATH_5_20:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_20(width, height, collageItemContainer));
                break;
            case PATH_5_21:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_21(width, height, collageItemContainer));
                break;
            case PATH_5_22:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_22(width, height, collageItemContainer));
                break;
            case PATH_5_23:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_23(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_23);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_5_55:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_55(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_55);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_5_66:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_66(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_5_66);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_6_1:
                collageItemContainer.setPathDefine(DefinePath.getPath_6_1(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_6_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_6_2:
                collageItemContainer.setPathDefine(DefinePath.getPath_6_2(width, height, collageItemContainer));
                break;
            case PATH_6_3:
                collageItemContainer.setPathDefine(DefinePath.getPath_6_3(width, height, collageItemContainer));
                break;
            case PATH_6_4:
                collageItemContainer.setPathDefine(DefinePath.getPath_6_4(width, height, collageItemContainer));
                break;
            case PATH_6_5:
                collageItemContainer.setPathDefine(DefinePath.getPath_6_5(width, height, collageItemContainer));
                break;
            case PATH_6_6:
                collageItemContainer.setPathDefine(DefinePath.getPath_6_6(width, height, collageItemContainer));
                break;
            case PATH_6_7:
                collageItemContainer.setPathDefine(DefinePath.getPath_6_7(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_6_7);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_6_8:
                collageItemContainer.setPathDefine(DefinePath.getPath_6_8(width, height, collageItemContainer));
                break;
            case PATH_6_9:
                // PATH_6_9 to PATH_6_12 and PATH_6_15 to PATH_6_18 all build their paths with
                // getPath_5_20 and leave the border unchanged.
                collageItemContainer.setPathDefine(DefinePath.getPath_5_20(width, height, collageItemContainer));
                break;
            case PATH_6_10:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_20(width, height, collageItemContainer));
                break;
            case PATH_6_11:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_20(width, height, collageItemContainer));
                break;
            case PATH_6_12:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_20(width, height, collageItemContainer));
                break;
            case PATH_6_13:
                collageItemContainer.setPathDefine(DefinePath.getPath_6_13(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_6_13);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_6_14:
                collageItemContainer.setPathDefine(DefinePath.getPath_6_14(width, height, collageItemContainer));
                break;
            case PATH_6_15:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_20(width, height, collageItemContainer));
                break;
            case PATH_6_16:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_20(width, height, collageItemContainer));
                break;
            case PATH_6_17:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_20(width, height, collageItemContainer));
                break;
            case PATH_6_18:
                collageItemContainer.setPathDefine(DefinePath.getPath_5_20(width, height, collageItemContainer));
                break;
            case PATH_8_1:
                collageItemContainer.setPathDefine(DefinePath.getPath_8_1(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_8_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_8_2:
                collageItemContainer.setPathDefine(DefinePath.getPath_8_2(width, height, collageItemContainer));
                break;
            case PATH_8_3:
                collageItemContainer.setPathDefine(DefinePath.getPath_8_3(width, height, collageItemContainer));
                break;
            case PATH_8_4:
                collageItemContainer.setPathDefine(DefinePath.getPath_8_4(width, height, collageItemContainer));
                break;
            case PATH_8_5:
                collageItemContainer.setPathDefine(DefinePath.getPath_8_5(width, height, collageItemContainer));
                break;
            case PATH_8_6:
                collageItemContainer.setPathDefine(DefinePath.getPath_8_6(width, height, collageItemContainer));
                break;
            case PATH_8_7:
                collageItemContainer.setPathDefine(DefinePath.getPath_8_7(width, height, collageItemContainer));
                break;
            case PATH_8_8:
                collageItemContainer.setPathDefine(DefinePath.getPath_8_8(width, height, collageItemContainer));
                break;
            case PATH_9_1:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_1(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_9_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_9_2:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_2(width, height, collageItemContainer));
                break;
            case PATH_9_3:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_3(width, height, collageItemContainer));
                break;
            case PATH_9_4:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_4(width, height, collageItemContainer));
                break;
            case PATH_9_5:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_5(width, height, collageItemContainer));
                break;
            case PATH_9_6:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_6(width, height, collageItemContainer));
                break;
            case PATH_9_7:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_7(width, height, collageItemContainer));
                break;
            case PATH_9_8:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_8(width, height, collageItemContainer));
                break;
            case PATH_9_9:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_9(width, height, collageItemContainer));
                break;
            case PATH_9_10:
                // PATH_9_10 takes its path from getPath_8_1. PATH_9_11 selects the PATH_9_10
                // border drawing.
                collageItemContainer.setPathDefine(DefinePath.getPath_8_1(width, height, collageItemContainer));
                break;
            case PATH_9_11:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_11(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_9_10);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_9_22:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_22(width, height, collageItemContainer));
                break;
            case PATH_9_24:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_24(width, height, collageItemContainer));
                break;
            case PATH_9_26:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_26(width, height, collageItemContainer));
                break;
            case PATH_9_28:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_28(width, height, collageItemContainer));
                break;
            case PATH_9_29:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_29(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_9_29);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_9_34:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_34(width, height, collageItemContainer));
                break;
            case PATH_9_38:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_38(width, height, collageItemContainer));
                break;
            case PATH_9_39:
                collageItemContainer.setPathDefine(DefinePath.getPath_9_39(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_9_39);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;

            case PATH_2_1:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_1(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_2_2:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_2(width, height, collageItemContainer));
                break;
            case PATH_2_3:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_3(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_3);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_2_4:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_4(width, height, collageItemContainer));
                break;
            case PATH_2_5:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_5(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_3);
                    viewBorder.updateScaleAndRotation(-1, 1, 0);
                }
                break;
            case PATH_2_6:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_6(width, height, collageItemContainer));
                break;
            case PATH_2_7:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_7(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_7);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_2_8:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_8(width, height, collageItemContainer));
                break;
            case PATH_2_9:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_9(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_7);
                    viewBorder.updateScaleAndRotation(-1, 1, 0);
                }
                break;
            case PATH_2_10:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_10(width, height, collageItemContainer));
                break;
            case PATH_2_11:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_11(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_2_11);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case PATH_2_12:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_12(width, height, collageItemContainer));
                break;
            case HEXAGON_SHAPE_2:
                collageItemContainer.setPathDefine(DefinePath.getHexagon_SHAPE_2(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.HEXAGON_SHAPE_2);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            case HEXAGON_SHAPE_7:
                collageItemContainer.setPathDefine(DefinePath.getHexagon_SHAPE_7(width, height, collageItemContainer));
                break;
            case PATH_VINH_2_1:
                collageItemContainer.setPathDefine(DefinePath.getPath_2_vinh_1(width, height, collageItemContainer));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.PATH_VINH_2_1);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
            default:
                // Unlisted types clear the container path and reset the border to NONE with the
                // values 1, 1, 0.
                collageItemContainer.setPathDefine(null);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(TYPE_BORDER_DRAW.NONE);
                    viewBorder.updateScaleAndRotation(1, 1, 0);
                }
                break;
        }
    }

    /**
     * Re-derives each container's bounds and path from its tagged item, then posts a relayout. It
     * does nothing while the list is null or empty.
     */
    public void setSpaceAllViewItemCollage(int spacePixel) {
        if (collageItemContainerArrayList != null && !collageItemContainerArrayList.isEmpty()) {
            for (CollageItemContainer collageItemContainer : collageItemContainerArrayList) {
                setSpaceViewItemCollage(spacePixel, collageItemContainer);
                collageItemContainer.postRequestLayoutAndInvalidate();
            }
        }

    }

    /**
     * setRadius is posted to the main looper, so it runs later. calculatePath runs right away and
     * reads the corner field, not this parameter, so callers set the field first, as cornerChange
     * does.
     */
    public void setCornerAllViewItemCollage(int corner) {
        if (collageItemContainerArrayList != null) {
            for (CollageItemContainer collageItemContainer : collageItemContainerArrayList) {
                new Handler(Looper.getMainLooper()).post(() -> collageItemContainer.setRadius(corner));
                calculatePath(collageItemContainer, (ItemCollage) collageItemContainer.getTag());
            }
        }
    }

    /**
     * Cells with padding are shrunk by spacePixel times each edge factor. For example, item x 540,
     * y 0, size 540 × 1080 in a 1080 root with space 9 has factors left 0.5 and the rest 1.0. That
     * gives realPx 544.5, realPy 9, width (int) 526.5 = 526 and height 1062.
     */
    private void setSpaceViewItemCollage(int spacePixel, CollageItemContainer collageItemContainer) {
        ItemCollage itemCollage = (ItemCollage) collageItemContainer.getTag();
        if (itemCollage.isCalculatePadding()) {
            float paddingLeft = spacePixel * itemCollage.getPaddingLeft();
            float paddingRight = spacePixel * itemCollage.getPaddingRight();
            float paddingTop = spacePixel * itemCollage.getPaddingTop();
            float paddingBottom = spacePixel * itemCollage.getPaddingBottom();
            collageItemContainer.setRealPx(itemCollage.getStartX() + paddingLeft);
            collageItemContainer.setRealPy(itemCollage.getStartY() + paddingTop);
            collageItemContainer.getLayoutParams().width = (int) (itemCollage.getWidth() - (paddingLeft + paddingRight));
            collageItemContainer.getLayoutParams().height = (int) (itemCollage.getHeight() - (paddingTop + paddingBottom));
        } else {
            // Cells without padding factors keep their size and are scaled to 0.995 instead,
            // posted so it applies on the container's own thread.
            if (spacePixel != 0) {
                collageItemContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        collageItemContainer.setScaleX(0.995f);
                        collageItemContainer.setScaleY(0.995f);
                    }
                });
            }
        }
        // A zero gap posts a scale of 1, undoing the 0.995 used for unpadded cells. Both posts run
        // in posting order, after this method returns.
        if (spacePixel == 0) {
            // Without space, reset the scale to default
            collageItemContainer.post(new Runnable() {
                @Override
                public void run() {
                    collageItemContainer.setScaleX(1);
                    collageItemContainer.setScaleY(1);
                }
            });

        }
        // The path is rebuilt after the layout params shrink, because calculatePath reads the size
        // from them.
        calculatePath(collageItemContainer, itemCollage);
    }

    /**
     * Tests the midpoint of each edge against the root. A midpoint strictly inside means the edge
     * borders another cell and gets a factor of 0.5. A midpoint on or beyond the root border gets
     * 1.0. Two neighbours each give 0.5 × space, so inner gaps match outer margins: with space 9
     * that is 4.5 + 4.5 = 9. The same object is changed and returned.
     */
    public ItemCollage calculatePadding(ItemCollage itemCollage) {
        if (!itemCollage.isCalculatePadding()) {
            return itemCollage;
        }
        // The coordinates are truncated to int and w / 2 uses integer division, so an odd width of
        // 541 puts the midpoint at x + 270.
        int x = (int) itemCollage.getStartX();
        int y = (int) itemCollage.getStartY();
        int w = (int) itemCollage.getWidth();
        int h = (int) itemCollage.getHeight();

        Point pointTop = new Point(x + w / 2, y);
        Point pointLeft = new Point(x, y + h / 2);
        Point pointBottom = new Point(x + w / 2, y + h);
        Point pointRight = new Point(x + w, y + h / 2);

        if (pointInsideLayoutRootPhotoCollage(pointTop)) {
            itemCollage.setPaddingTop(0.5f);
        } else {
            itemCollage.setPaddingTop(1.0f);
        }

        if (pointInsideLayoutRootPhotoCollage(pointLeft)) {
            itemCollage.setPaddingLeft(0.5f);
        } else {
            itemCollage.setPaddingLeft(1.0f);
        }

        if (pointInsideLayoutRootPhotoCollage(pointBottom)) {
            itemCollage.setPaddingBottom(0.5f);
        } else {
            itemCollage.setPaddingBottom(1.0f);
        }

        if (pointInsideLayoutRootPhotoCollage(pointRight)) {
            itemCollage.setPaddingRight(0.5f);
        } else {
            itemCollage.setPaddingRight(1.0f);
        }
        return itemCollage;
    }


    /**
     * The comparisons are strict, so a point exactly on the border, such as x == 0 or x ==
     * widthLayoutCollage, counts as outside.
     */
    public boolean pointInsideLayoutRootPhotoCollage(Point point) {
        return point.x > 0 && point.x < widthLayoutCollage && point.y > 0 && point.y < heightLayoutCollage;
    }


    /**
     * Posts a relayout to every container, then refreshes the border's corner, background crop and
     * space when a border exists.
     */
    public void postRequestLayoutAndInvalidateListCollage() {
        if (collageItemContainerArrayList != null) {
            int size = collageItemContainerArrayList.size();
            for (int i = 0; i < size; i++) {
                collageItemContainerArrayList.get(i).postRequestLayoutAndInvalidate();
            }
            if (viewBorder != null) {
                resizeViewBorder();
            }
        }
    }

    /**
     * Reuses the existing containers instead of inflating new ones. Container i takes rectangle i,
     * so the new list must have at least as many items as there are containers. A single-cell
     * collage swaps the shared path through changePathOneShape instead.
     */
    public void resizeAllViewItemCollage(int typeDefineView, Activity activity) {
        this.indexDefineCollage = typeDefineView;
        listItemCollage = getListItemCollage(totalCollageItemContainer, indexDefineCollage);
        if (listItemCollage == null) {
            return;
        }
        if (totalCollageItemContainer == 1 && ConfigCollage.typePhotoEditor == TYPE_PHOTO_EDITOR.PHOTO_COLLAGE) {
            changePathOneShape();
        } else {
            int sizeListCollage = collageItemContainerArrayList.size();
            for (int i = 0; i < sizeListCollage; i++) {
                CollageItemContainer collageItemContainer = collageItemContainerArrayList.get(i);
                ItemCollage itemCollage = listItemCollage.get(i);
                // The full rectangle is applied first and the path built at that size. The padding
                // and tag are then stored before setSpaceViewItemCollage, which reads the tag,
                // insets the size and rebuilds the path at the reduced size.
                collageItemContainer.getLayoutParams().width = (int) itemCollage.getWidth();
                collageItemContainer.getLayoutParams().height = (int) itemCollage.getHeight();
                collageItemContainer.setRealPx(itemCollage.getStartX());
                collageItemContainer.setRealPy(itemCollage.getStartY());
                itemCollage = calculatePadding(itemCollage);
                calculatePath(collageItemContainer, itemCollage);
                collageItemContainer.setTag(itemCollage);
                setSpaceViewItemCollage(space, collageItemContainer);
                // The activity argument is passed through as given. From
                // layoutManagerCollageChangeSize it is null.
                collageItemContainer.onLayoutChange(activity);
            }
        }
    }

    public void resizeViewBorder() {
        if (viewBorder != null) {
            // The corner is set without triggering setSpace, and the background crop runs before
            // the space is applied and the border is relaid out.
            viewBorder.setCornerNotCallSetSpace(corner);
            viewBorder.cropBitmapBackground();
            viewBorder.setSpace(space);
            viewBorder.postRequestLayoutAndInvalidate();
        }
    }

    /**
     * indexDefineCollage is 1-based here: variant 1 reads entry 0, and variant 0 would ask for
     * index -1. The same path is given to both the border and the only container.
     */
    private void changePathOneShape() {
        Path path = listPathOneShape.get(indexDefineCollage - 1);
        viewBorder.setPathOneShape(path);
        collageItemContainerArrayList.get(0).setPathOneShape(path);
    }


    /**
     * Decoding runs on the calling thread, and only setImageBitmap is handed to the UI thread. A
     * failed decode leaves that container unchanged, and nothing is posted once the activity is
     * finishing.
     */
    public void loadPhotoFromList(ArrayList<String> listPhoto) {
        int size = collageItemContainerArrayList.size();
        for (int i = 0; i < size; i++) {
            CollageItemContainer collageItemContainer = collageItemContainerArrayList.get(i);
            Bitmap bitmap = getBitmapFromPath(listPhoto.get(i));
            if (bitmap != null) {
                if (activity != null && !activity.isFinishing()) {
                    this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            collageItemContainer.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        }
    }

    /**
     * Loads listPath[index] through Glide and, when the bitmap is ready, sets it on container
     * index on the UI thread. Both callbacks return false, which lets Glide continue its normal
     * handling. A failed load leaves the container unchanged.
     */
    private void getBimap(int index) {
        String path = listPath.get(index);
        Glide.with(getContext()).asBitmap().load(path).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            collageItemContainerArrayList.get(index).setImageBitmap(bitmap);
                        }
                    });
                }
                return false;
            }
        }).submit();
    }

    /**
     * Decodes a file photo sized to the layout, applies the rotation from
     * BitmapUtils.autoRotateBitmap, and returns null on any exception or OutOfMemoryError.
     */
    private Bitmap getBitmapFromPath(String path) {
        try {
            int widthTmp, heightTmp;
            Bitmap bitmap;

            // Get only dimensions
            Uri uri = Uri.fromFile(new File(path));
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            heightTmp = options.outHeight;
            widthTmp = options.outWidth;

            // Check dimensions

            if (widthTmp > widthLayoutCollage * 1.5f || heightTmp > heightLayoutCollage * 1.5f) {
                // Get resized bitmap
                options.inSampleSize = 2;
                options.inJustDecodeBounds = false;
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
            } else {
                // Get full size bitmap
                options.inJustDecodeBounds = false;
                try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
            }
            float scaleHeight = 0;
            float scaleWidth = 0;
            // For 2000 × 1500 into 1080 × 1080: the width gives 1080 × 810, and because 810 is
            // below 1080 the height is raised to 1080 with width 2000 × 1080 / 1500 = 1440. The
            // result covers the square. A wide image is therefore scaled to cover the layout.
            if (bitmap.getWidth() > widthLayoutCollage) {
                scaleWidth = widthLayoutCollage;
                scaleHeight = bitmap.getHeight() * scaleWidth / bitmap.getWidth();
                if (scaleHeight < heightLayoutCollage) {
                    scaleHeight = heightLayoutCollage;
                    scaleWidth = bitmap.getWidth() * scaleHeight / bitmap.getHeight();
                }
            } else if (bitmap.getHeight() > heightLayoutCollage) {
                scaleHeight = heightLayoutCollage;
                scaleWidth = bitmap.getWidth() * scaleHeight / bitmap.getHeight();
                if (scaleWidth > widthLayoutCollage) {
                    scaleWidth = widthLayoutCollage;
                    scaleHeight = bitmap.getHeight() * scaleWidth / bitmap.getWidth();
                }
            }
            if (scaleHeight != 0 && scaleWidth != 0) {
                // getResizedBitmap takes the height before the width.
                bitmap = BitmapUtils.getResizedBitmap(bitmap, (int) scaleHeight, (int) scaleWidth);
            }
            if (bitmap != null) {
                return BitmapUtils.autoRotateBitmap(bitmap, path);
            } else {
                return null;
            }
        } catch (OutOfMemoryError | Exception e) {
            return null;
        }
    }

    /**
     * Both flips act only on the selected container. With none selected, they do nothing.
     */
    public void flipV() {
        if (collageItemContainerIsSelected != null) {
            collageItemContainerIsSelected.flipV();
        }
    }

    public void flipH() {
        if (collageItemContainerIsSelected != null) {
            collageItemContainerIsSelected.flipH();
        }
    }

    /**
     * Schedules the next zoom step after timeDelay milliseconds on mHandler. rotateLoop does the
     * same for rotation.
     */
    private void zoomLoop() {
        mHandler.postDelayed(mRunnableZoom, timeDelay);
    }

    private void rotateLoop() {
        mHandler.postDelayed(mRunnableRotate, timeDelay);
    }

    /**
     * Even-odd ray casting over a closed polygon, where the last vertex links back to the first. A
     * null polygon counts as containing every point, and an empty array returns false. For the
     * square (0,0), (10,0), (10,10), (0,10) and the point (5,5), only the left edge crosses to the
     * left at x = 0, so the result is true.
     */
    public static boolean isPointInPath(PointF[] pointFS, PointF pX) {
        if (pointFS == null) {
            return true;
        }
        int i;
        int j;
        boolean result = false;

        // Ray casting: toggle on each polygon edge crossed to the left of the point
        for (i = 0, j = pointFS.length - 1; i < pointFS.length; j = i++) {
            // An edge counts only when it straddles the horizontal line through the point, with
            // one end strictly below pX.y and the other at or above it. This counts a vertex on
            // the line once, and it means the two y values differ, so the division below never
            // divides by zero.
            if ((pointFS[i].y < pX.y && pointFS[j].y >= pX.y)
                    || (pointFS[j].y < pX.y && pointFS[i].y >= pX.y)) {
                // Edges with both ends to the right of the point cannot cross on its left, so they
                // are skipped before the crossing x is computed.
                if (pointFS[i].x <= pX.x || pointFS[j].x <= pX.x) {
                    result ^= (pointFS[i].x + (pX.y - pointFS[i].y) / (pointFS[j].y - pointFS[i].y) * (pointFS[j].x - pointFS[i].x) < pX.x);
                }
            }
        }

        return result;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }


    /**
     * Only stores the count. Call it before an add or resize step, which read it to choose the
     * DefineCollage method.
     */
    public void setTotalCollageItemContainer(int totalCollageItemContainer) {
        this.totalCollageItemContainer = totalCollageItemContainer;
    }


    /**
     * The colour is kept even without a border. In collage mode it is also pushed to the border
     * view at once.
     */
    public void setBackgroundColorCollage(int backgroundColorCollage) {
        this.backgroundColorCollage = backgroundColorCollage;
        if (viewBorder != null) {
            viewBorder.changeBackgroundColor(backgroundColorCollage);
        }
    }
}
