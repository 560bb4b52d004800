package m.tech.baseclean.framework.presentation.frame.colageImage;

import java.util.ArrayList;

import m.tech.baseclean.framework.presentation.frame.colageImage.shape.FiveShape;
import m.tech.baseclean.framework.presentation.frame.colageImage.shape.FourShape;
import m.tech.baseclean.framework.presentation.frame.colageImage.shape.OneShape;
import m.tech.baseclean.framework.presentation.frame.colageImage.shape.ThreeShape;
import m.tech.baseclean.framework.presentation.frame.colageImage.shape.TwoShape;

/**
 * The cell layouts of a collage of the given size, by number of photos and layout index. Each
 * call returns the shape's list for that index, or null when the shape has no such layout.
 */
public class DefineCollage {
    private final OneShape oneShape;
    private final TwoShape twoShape;
    private final ThreeShape threeShape;
    private final FourShape fourShape;
    private final FiveShape fiveShape;

    public DefineCollage(float width, float height) {
        oneShape = new OneShape(width, height);
        twoShape = new TwoShape(width, height);
        threeShape = new ThreeShape(width, height);
        fourShape = new FourShape(width, height);
        fiveShape = new FiveShape(width, height);
    }

    public ArrayList<ItemCollage> onePhoto(int index) {
        return oneShape.getDefine(index);
    }

    public ArrayList<ItemCollage> twoPhoto(int index) {
        return twoShape.getDefine(index);
    }

    public ArrayList<ItemCollage> threePhoto(int index) {
        return threeShape.getDefine(index);
    }

    public ArrayList<ItemCollage> fourPhoto(int index) {
        return fourShape.getDefine(index);
    }

    public ArrayList<ItemCollage> fivePhoto(int index) {
        return fiveShape.getDefine(index);
    }
}
