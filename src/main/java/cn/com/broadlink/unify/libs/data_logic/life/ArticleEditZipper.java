/*
 * Keeps two views of an article being edited. splitList holds one element per text, image or video
 * item. zipList holds clones in which each image or video is merged into the text-only entry just
 * before it. addContent appends to both views at once. reAddContent and removeContent edit
 * splitList and then rebuild zipList from scratch through reZip, so the zipped view is always
 * derived from the split one. The MAX_SIZE cap counts zipped entries, so a text followed by its
 * image uses one slot.
 */
package cn.com.broadlink.unify.libs.data_logic.life;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.unify.libs.data_logic.life.annotation.ArticleElementType;
import cn.com.broadlink.unify.libs.data_logic.life.data.ArticleInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class ArticleEditZipper {

    /**
     * Caps zipList entries, checked only in addContent.
     */
    private static final int MAX_SIZE = 10;
    private final List<ArticleInfo> zipList = new ArrayList<>();
    private final List<ArticleInfo> splitList = new ArrayList<>();

    public ArticleEditZipper() {
    }

    public ArticleEditZipper(List<ArticleInfo> list) {
        init(list);
    }

    /**
     * A null list leaves both lists unchanged. zipList takes copies of the given entries as they
     * are, without re-zipping, so a later merge into zipList never changes an entry held in
     * splitList.
     */
    public void init(List<ArticleInfo> list) {
        if (list != null) {
            zipList.clear();
            for (ArticleInfo info : list) {
                try {
                    zipList.add((ArticleInfo) info.clone());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
            splitContent(list);
        }
    }

    /**
     * Works on a clone, so merging into the previous zipped entry never mutates the element held
     * in splitList. It returns false only when cloning fails. Example: split [text A, image B,
     * image C] gives zip [A with B, C]. B merges because A has text and no media, while C is
     * appended because A now carries an image.
     */
    private boolean add2zip(ArticleInfo articleInfo) {
        ArticleInfo clone = null;
        try {
            clone = (ArticleInfo) articleInfo.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        if (clone == null) {
            return false;
        }
        int oldSize = zipList.size();
        if (oldSize == 0) {
            zipList.add(clone);
            return true;
        }
        // An element with no content, image or video gives type -1 and reaches the merge branch.
        // When the last entry is text only, that adds nothing to zipList yet still returns true.
        int eType = foundElementType(clone);
        // text elements always start a new zipped entry
        if (eType == 1) {
            zipList.add(clone);
            return true;
        }

        ArticleInfo oldEditInfo = zipList.get(oldSize - 1);
        String oldContent = oldEditInfo.getContent();
        String oldImage = oldEditInfo.getImage();
        String oldVideo = oldEditInfo.getVideo();
        // A new entry is needed when the previous one has no text or already carries media.
        // Otherwise the image, or failing that the video, is copied onto it.
        if (TextUtils.isEmpty(oldContent) || !TextUtils.isEmpty(oldImage) || !TextUtils.isEmpty(oldVideo)) {
            zipList.add(clone);
        } else {
            if (!TextUtils.isEmpty(clone.getImage())) {
                oldEditInfo.setImage(clone.getImage());
            } else if (!TextUtils.isEmpty(clone.getVideo())) {
                oldEditInfo.setVideo(clone.getVideo());
            }
        }
        return true;
    }

    /**
     * Rebuilds in splitList order, so the result depends only on the current split elements and
     * their order.
     */
    private void reZip() {
        zipList.clear();
        for (ArticleInfo info : splitList) {
            add2zip(info);
        }
    }

    /**
     * An entry with both text and an image becomes two new entries, text then image, and only
     * those two fields are copied into them. Every other entry is added by reference, so later
     * edits through reAddContent also change the caller's objects.
     */
    private void splitContent(List<ArticleInfo> list) {
        splitList.clear();
        for (ArticleInfo info : list) {
            String content = info.getContent();
            String image = info.getImage();
            if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(image)) {
                ArticleInfo textInfo = new ArticleInfo();
                textInfo.setContent(content);
                splitList.add(textInfo);

                ArticleInfo imageInfo = new ArticleInfo();
                imageInfo.setImage(image);
                splitList.add(imageInfo);
            } else {
                splitList.add(info);
            }

        }
    }

    /**
     * splitList gets the caller's own object, not a clone, so the same reference later matches in
     * removeContent's identity check. An image added after text merges in zipList, so the zipped
     * count may not grow.
     */
    public boolean addContent(ArticleInfo articleInfo) {
        if (isFull()) {
            return false;
        }
        boolean added = add2zip(articleInfo);
        if (added) {
            splitList.add(articleInfo);
        }
        return added;
    }

    public int foundElementIndex(ArticleInfo articleInfo) {
        // Relies on ArticleInfo.equals, whereas removeContent matches by reference.
        return splitList.indexOf(articleInfo);
    }

    @ArticleElementType
    public int foundElementType(ArticleInfo articleInfo) {
        if (!TextUtils.isEmpty(articleInfo.getContent())) {
            return 1;
        }

        if (!TextUtils.isEmpty(articleInfo.getImage())) {
            return 2;
        }

        if (!TextUtils.isEmpty(articleInfo.getVideo())) {
            return 3;
        }
        BLLogUtils.e("ArticleInfo 未携带内容!");
        return -1;
    }

    public List<ArticleInfo> getSplitList() {
        return splitList;
    }

    public List<ArticleInfo> getZipList() {
        return zipList;
    }

    public boolean isFull() {
        // Compares for an exact count of MAX_SIZE zipped entries.
        return zipList.size() == MAX_SIZE;
    }

    /**
     * Overwrites only the field that matches info's type on split element i and leaves the
     * element's other fields alone. A type of -1 changes nothing and skips reZip. An index outside
     * splitList throws from List.get.
     */
    public void reAddContent(ArticleInfo info, int i) {
        ArticleInfo oldEditInfo = splitList.get(i);
        int eType = foundElementType(info);
        switch (eType) {
            case 2:
                oldEditInfo.setImage(info.getImage());
                reZip();
                break;
            case 3:
                oldEditInfo.setVideo(info.getVideo());
                reZip();
                break;
            case 1:
                oldEditInfo.setContent(info.getContent());
                reZip();
                break;
        }
    }

    /**
     * Matches by reference and returns the removed element's index. When nothing matches, i ends
     * as size minus one, or -1 for an empty list, and zipList is still rebuilt.
     */
    public synchronized int removeContent(ArticleInfo articleInfo) {
        int i = -1;
        ListIterator<ArticleInfo> iterator = splitList.listIterator();
        while (iterator.hasNext()) {
            i = iterator.nextIndex();
            ArticleInfo element = iterator.next();
            if (articleInfo == element) {
                iterator.remove();
                break;
            }
        }
        reZip();
        return i;
    }
}
