/*
 * Fills a static SparseArray once, when the class is first initialized, so that integer binding
 * ids 0 to 69 can be turned into property name strings; for example, keys.get(69) gives
 * "viewModel". Id 0 maps to "_all", and ids 1 to 69 follow the alphabetical order of their names.
 */
package app.databinding2;

import android.util.SparseArray;

public abstract class DataBindingKeys {
    /**
     * Capacity 70 equals the 70 entries, ids 0 through 69, so the backing arrays hold them all
     * without growing. The array is raw, so get returns Object and callers cast it to String.
     */
    public static final SparseArray keys = new SparseArray(70);

    static {
        // The puts run in ascending key order, so each SparseArray insert lands at the end of its
        // sorted key array and shifts nothing.
        keys.put(0, "_all");
        // Ids are dense and contiguous. Inserting a new name here in alphabetical order would
        // renumber every later id, while appending at 70 keeps the existing ids.
        keys.put(1, "accountBean");
        keys.put(2, "accountContactViewModel");
        keys.put(3, "amountString");
        keys.put(4, "annotation");
        keys.put(5, "background");
        keys.put(6, "bean");
        keys.put(7, "captureAppropriationCycleViewModel");
        keys.put(8, "content");
        keys.put(9, "contentText");
        keys.put(10, "context");
        keys.put(11, "currencyConverter");
        keys.put(12, "data");
        keys.put(13, "dialogDesc");
        keys.put(14, "dialogTitle");
        keys.put(15, "dollarSign");
        keys.put(16, "errorMsg");
        keys.put(17, "errorMsgVisibility");
        keys.put(18, "frameDrawable");
        keys.put(19, "headLineIcon");
        keys.put(20, "hideRightIcon");
        keys.put(21, "hintMsg");
        keys.put(22, "hintMsgVisibility");
        keys.put(23, "icon");
        keys.put(24, "innerBackground");
        keys.put(25, "isCrossBorderLayoutVisible");
        keys.put(26, "isDefaultStore");
        keys.put(27, "isEnable");
        keys.put(28, "isLastItem");
        keys.put(29, "isLastOne");
        keys.put(30, "isPagePermissionGranted");
        keys.put(31, "isSelected");
        keys.put(32, "isUpload");
        keys.put(33, "itemContent");
        keys.put(34, "itemData");
        keys.put(35, "itemDescription");
        keys.put(36, "itemSwitchEnable");
        keys.put(37, "itemTitle");
        keys.put(38, "kbView");
        keys.put(39, "marginTop");
        keys.put(40, "maskDrawable");
        keys.put(41, "merchantBean");
        keys.put(42, "merchantCode");
        keys.put(43, "merchantName");
        keys.put(44, "negativeString");
        keys.put(45, "nextStepText");
        keys.put(46, "notice");
        keys.put(47, "order");
        keys.put(48, "pageType");
        keys.put(49, "payTransTypeColorResource");
        keys.put(50, "positiveString");
        keys.put(51, "reason");
        keys.put(52, "refundHistory");
        keys.put(53, "refundStatus");
        keys.put(54, "showAnnotation");
        keys.put(55, "showBottomSpace");
        keys.put(56, "showLastMessageHint");
        keys.put(57, "status");
        keys.put(58, "storeBean");
        keys.put(59, "storeInfo");
        keys.put(60, "storeInfoTitle");
        keys.put(61, "stringUtil");
        keys.put(62, "tagTypeString");
        keys.put(63, "textGravityCenter");
        keys.put(64, "title");
        keys.put(65, "titleString");
        keys.put(66, "titleText");
        keys.put(67, "type");
        keys.put(68, "unread");
        // The highest id is 69. SparseArray.get on 70 or on any negative id returns null rather
        // than throwing.
        keys.put(69, "viewModel");
    }
}
