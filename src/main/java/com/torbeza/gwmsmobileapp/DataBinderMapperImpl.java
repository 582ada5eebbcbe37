/*
 * Turns a layout resource id and the tag on an inflated root view into the matching data binding
 * object for this app's layouts. A static SparseIntArray turns each R.layout id into an internal
 * number from 1 to 122. getDataBinder reads the view's tag and sends that number, in blocks of 50,
 * to one of three switch methods. Each switch compares the tag with the exact default, layout-land
 * or layout-sw600dp strings and builds the matching Impl class. getLayoutId goes the other way,
 * from a tag string to the layout id, and convertBrIdToString turns binding variable ids into
 * names. All three tables are filled in static initializers, and the code only reads them
 * afterwards.
 */
package com.torbeza.gwmsmobileapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbeza.gwmsmobileapp.databinding.ActivityAttachBarcodeBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityBySoProWiseLocListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityBySoProWiseLocListBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityBySoProWiseLocListBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityCaseSerialNumberBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityDemoScannerBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityDisplayLinesBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityDisplayLinesBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityDisplayLinesBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityLoginBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityLoginBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityLoginBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityLotNumberBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMainBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMoveProductScanBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMoveToLocationBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMoveToLocationBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMoveToLocationBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMultiMoveLocationsScanBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMultiMoveLocationsScanBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMultiMoveLocationsScanBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMultiMoveProductScanBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMultiMoveProductScanBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMultiMoveProductScanBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityMultiMoveToLocationBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickBySoProductScanBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickBySoProductScanBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickBySoProductScanBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickBySoSelectLnBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickBySoSelectLnBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickBySoSelectLnBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickByStProductBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickByStProductBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickByStProductBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickStListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickStListBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickStListBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickStProWiseLocListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickStProWiseLocListBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickStProWiseLocListBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickerOptionsBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPickingSoStReturnBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPoListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPoListBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPoListBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvProWiseLocListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvProductListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvProductListBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvScanBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvScanBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvShortageBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvShortageBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvpickingBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPutAwayByToteProductScanBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPutAwayByToteProductScanBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityPutAwayByToteProductScanBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveByPoProScanBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveByPoProScanBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveByPoProScanBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveByStScanBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveByStScanBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveByStScanBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceivePoByProductBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceivePoByProductBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceivePoByProductBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveStByProductBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveStByProductBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityReceiveStByProductBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityRestockBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityRestockBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityRestockBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityRestockScanBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityRestockScanBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityRestockScanBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityScanProductLocationBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityScannedQuantityBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityScannedToQuantityBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityShortageListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityShortageListBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityShortageListBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivitySoListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivitySoListBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivitySoListBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityStListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityStListBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityStListBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivitySubMenuBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivitySubMenuBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivitySubMenuBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityToteScanOrSelectBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityToteWiseAllocatedProductsBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityToteWiseAllocatedProductsBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityToteWiseAllocatedProductsBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityWmsAuditBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityWmsAuditBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityWmsAuditBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityWmsSetupBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityWmsSetupBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.ActivityWmsSetupBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.AddLnBottomSheetDialogBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.AppBarMainBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.AppBarcodeReaderBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.AppCheckboxBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ContentMainBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.DialogPickBySoFilterBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.DialogYesNoBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.DrawerOptionsItemBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentCurrentPplBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentCurrentPplBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentCurrentPplBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentHomeBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentHomeBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentHomeBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentLocationBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentLocationBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentLocationBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentWmsLogBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentWmsLogBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.FragmentWmsLogBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemCurrentPplBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemDisplayLinesBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemHomeMenuBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemLotNumberBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemMenuBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemMoveProductBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemPendingRecProductListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemPichBySoProBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemPickByStProBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemPickStListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemPoListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemPoProductListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemPpvProLocBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemPpvProductListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemPpvScanLocationBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemPpvShortageListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemProListByLocationBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemReceiveByProductBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemReceiveByStProductBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemRestockBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemRestockScanProductBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemScanFormLocationBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemScanProductBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemScannedLocationBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemScannedQuantityBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemSelectLnBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemShortageListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemSoListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemStListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemStProductListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemStShortageListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemToteProLocBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemToteWiseProductBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemUserScannedProductBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ItemWmsLogBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadBarcodeListActivityBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadBarcodeListActivityBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadBarcodeListActivityBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadBarcodeListItemBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadInventoryActivityBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadInventoryActivityBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadInventoryActivityBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadInventoryAddItemActivityBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadInventoryAddItemActivityBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadInventoryAddItemActivityBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadInventoryProductItemBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadLocationBarcodeActivityBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadLocationBarcodeActivityBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.LoadLocationBarcodeActivityBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.MoveLocationFromBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.MoveLocationFromBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.MoveLocationFromBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.MoveLocationToMainBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.MoveLocationToMainBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.MoveLocationToMainBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.NavigationHeaderViewBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.OrLayoutHorizontalBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.OrLayoutVerticalBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PendingPartsVerificationListItemBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PendingProRecItemBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PendingProductReceiveActivityBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PendingProductReceiveActivityBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.PendingProductReceiveActivityBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.PhysicalInventoryListBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PhysicalInventoryListBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.PhysicalInventoryListBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.PhysicalInventoryListItemBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PiReconcileProductActivityBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PiReconcileProductActivityBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.PiReconcileProductActivityBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.PiReconcileProductItemBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PiStockCheckRecoItemBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PiStockCheckReconcileBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PiStockCheckReconcileBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.PiStockCheckReconcileBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.PiStockCheckSearchBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PiVerifyDiscrepancyBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.PiVerifyDiscrepancyBindingLandImpl;
import com.torbeza.gwmsmobileapp.databinding.PiVerifyDiscrepancyBindingSw600dpImpl;
import com.torbeza.gwmsmobileapp.databinding.PrograssBarDialogBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.QuantityChangeAlertBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.SerialNoItemBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.SerialNumberSelectionBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.SerialNumberSelectionMultiProBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.ToolbarLayoutBindingImpl;
import com.torbeza.gwmsmobileapp.databinding.VerifyDiscrepancyItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so that one object answers three kinds of question: a binding for a
 * layout id and a view, a layout id for a tag string, and a variable name for a variable id. Each
 * layout here appears in four places: a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in
 * exactly one internalGetViewDataBinding method, and one InnerLayoutIdLookup key per tag variant.
 * When a layout is added, removed or renamed, change all four together. If one place is left out,
 * the layout gets null from getDataBinder, an exception for a valid tag, or 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 122 with no gaps, in alphabetical order of the layout file
   * names. They start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not a layout of this mapper". The number also chooses the switch
   * method: (n - 1) / 50 gives 0 for 1 to 50, 1 for 51 to 100 and 2 for 101 to 122. Inserting a
   * layout in alphabetical order therefore shifts later numbers, and may move cases across a block
   * boundary.
   */
  private static final int LAYOUT_ACTIVITYATTACHBARCODE = 1;

  /**
   * Number 2 covers one layout file name that has three tag variants: sw600dp, land and the
   * default. All three share this one number, and only the root view's tag later tells them apart
   * inside the switch.
   */
  private static final int LAYOUT_ACTIVITYBYSOPROWISELOCLIST = 2;

  private static final int LAYOUT_ACTIVITYCASESERIALNUMBER = 3;

  private static final int LAYOUT_ACTIVITYDEMOSCANNER = 4;

  private static final int LAYOUT_ACTIVITYDISPLAYLINES = 5;

  /**
   * Traced example: R.layout.activity_login maps to 6 in the static block, (6 - 1) / 50 = 0 sends
   * it to internalGetViewDataBinding0, and the tag then picks one of three login Impl classes.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOTNUMBER = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMOVEPRODUCTSCAN = 9;

  private static final int LAYOUT_ACTIVITYMOVETOLOCATION = 10;

  private static final int LAYOUT_ACTIVITYMULTIMOVELOCATIONSSCAN = 11;

  private static final int LAYOUT_ACTIVITYMULTIMOVEPRODUCTSCAN = 12;

  private static final int LAYOUT_ACTIVITYMULTIMOVETOLOCATION = 13;

  private static final int LAYOUT_ACTIVITYPICKBYSOPRODUCTSCAN = 14;

  private static final int LAYOUT_ACTIVITYPICKBYSOSELECTLN = 15;

  private static final int LAYOUT_ACTIVITYPICKBYSTPRODUCT = 16;

  private static final int LAYOUT_ACTIVITYPICKSTLIST = 17;

  private static final int LAYOUT_ACTIVITYPICKSTPROWISELOCLIST = 18;

  private static final int LAYOUT_ACTIVITYPICKEROPTIONS = 19;

  private static final int LAYOUT_ACTIVITYPICKINGSOSTRETURN = 20;

  private static final int LAYOUT_ACTIVITYPOLIST = 21;

  /**
   * activity_ppv has only two variants, default and land, yet it still takes one number like every
   * other layout. Numbers are given per layout file name, never per variant.
   */
  private static final int LAYOUT_ACTIVITYPPV = 22;

  private static final int LAYOUT_ACTIVITYPPVPROWISELOCLIST = 23;

  private static final int LAYOUT_ACTIVITYPPVPRODUCTLIST = 24;

  private static final int LAYOUT_ACTIVITYPPVSCAN = 25;

  private static final int LAYOUT_ACTIVITYPPVSHORTAGE = 26;

  /**
   * activity_ppvpicking is a layout separate from activity_ppv at number 22 and has its own
   * number, 27. Their names differ only by an underscore, and because every tag names its file
   * exactly, the two never match each other's branches.
   */
  private static final int LAYOUT_ACTIVITYPPVPICKING = 27;

  private static final int LAYOUT_ACTIVITYPUTAWAYBYTOTEPRODUCTSCAN = 28;

  private static final int LAYOUT_ACTIVITYRECEIVEBYPOPROSCAN = 29;

  private static final int LAYOUT_ACTIVITYRECEIVEBYSTSCAN = 30;

  private static final int LAYOUT_ACTIVITYRECEIVEPOBYPRODUCT = 31;

  private static final int LAYOUT_ACTIVITYRECEIVESTBYPRODUCT = 32;

  private static final int LAYOUT_ACTIVITYRESTOCK = 33;

  private static final int LAYOUT_ACTIVITYRESTOCKSCAN = 34;

  private static final int LAYOUT_ACTIVITYSCANPRODUCTLOCATION = 35;

  private static final int LAYOUT_ACTIVITYSCANNEDQUANTITY = 36;

  private static final int LAYOUT_ACTIVITYSCANNEDTOQUANTITY = 37;

  private static final int LAYOUT_ACTIVITYSHORTAGELIST = 38;

  private static final int LAYOUT_ACTIVITYSOLIST = 39;

  private static final int LAYOUT_ACTIVITYSTLIST = 40;

  private static final int LAYOUT_ACTIVITYSUBMENU = 41;

  private static final int LAYOUT_ACTIVITYTOTESCANORSELECT = 42;

  private static final int LAYOUT_ACTIVITYTOTEWISEALLOCATEDPRODUCTS = 43;

  private static final int LAYOUT_ACTIVITYWMSAUDIT = 44;

  private static final int LAYOUT_ACTIVITYWMSSETUP = 45;

  private static final int LAYOUT_ADDLNBOTTOMSHEETDIALOG = 46;

  private static final int LAYOUT_APPBARMAIN = 47;

  private static final int LAYOUT_APPBARCODEREADER = 48;

  private static final int LAYOUT_APPCHECKBOX = 49;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, because integer division
   * gives (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_BOTTOMBUTTONSLAYOUT = 50;

  /**
   * Number 51 starts the second block: (51 - 1) / 50 = 1, so content_main is built in
   * internalGetViewDataBinding1, not in the first method.
   */
  private static final int LAYOUT_CONTENTMAIN = 51;

  private static final int LAYOUT_DIALOGPICKBYSOFILTER = 52;

  private static final int LAYOUT_DIALOGYESNO = 53;

  private static final int LAYOUT_DRAWEROPTIONSITEM = 54;

  private static final int LAYOUT_FRAGMENTCURRENTPPL = 55;

  private static final int LAYOUT_FRAGMENTHOME = 56;

  private static final int LAYOUT_FRAGMENTLOCATION = 57;

  private static final int LAYOUT_FRAGMENTWMSLOG = 58;

  private static final int LAYOUT_ITEMCURRENTPPL = 59;

  private static final int LAYOUT_ITEMDISPLAYLINES = 60;

  private static final int LAYOUT_ITEMHOMEMENU = 61;

  private static final int LAYOUT_ITEMLOTNUMBER = 62;

  private static final int LAYOUT_ITEMMENU = 63;

  private static final int LAYOUT_ITEMMOVEPRODUCT = 64;

  private static final int LAYOUT_ITEMPENDINGRECPRODUCTLIST = 65;

  private static final int LAYOUT_ITEMPICHBYSOPRO = 66;

  private static final int LAYOUT_ITEMPICKBYSTPRO = 67;

  private static final int LAYOUT_ITEMPICKSTLIST = 68;

  private static final int LAYOUT_ITEMPOLIST = 69;

  private static final int LAYOUT_ITEMPOPRODUCTLIST = 70;

  private static final int LAYOUT_ITEMPPVPROLOC = 71;

  private static final int LAYOUT_ITEMPPVPRODUCTLIST = 72;

  private static final int LAYOUT_ITEMPPVSCANLOCATION = 73;

  private static final int LAYOUT_ITEMPPVSHORTAGELIST = 74;

  private static final int LAYOUT_ITEMPROLISTBYLOCATION = 75;

  private static final int LAYOUT_ITEMRECEIVEBYPRODUCT = 76;

  private static final int LAYOUT_ITEMRECEIVEBYSTPRODUCT = 77;

  private static final int LAYOUT_ITEMRESTOCK = 78;

  private static final int LAYOUT_ITEMRESTOCKSCANPRODUCT = 79;

  private static final int LAYOUT_ITEMSCANFORMLOCATION = 80;

  private static final int LAYOUT_ITEMSCANPRODUCT = 81;

  private static final int LAYOUT_ITEMSCANNEDLOCATION = 82;

  private static final int LAYOUT_ITEMSCANNEDQUANTITY = 83;

  private static final int LAYOUT_ITEMSELECTLN = 84;

  private static final int LAYOUT_ITEMSHORTAGELIST = 85;

  private static final int LAYOUT_ITEMSOLIST = 86;

  private static final int LAYOUT_ITEMSTLIST = 87;

  private static final int LAYOUT_ITEMSTPRODUCTLIST = 88;

  private static final int LAYOUT_ITEMSTSHORTAGELIST = 89;

  private static final int LAYOUT_ITEMTOTEPROLOC = 90;

  private static final int LAYOUT_ITEMTOTEWISEPRODUCT = 91;

  private static final int LAYOUT_ITEMUSERSCANNEDPRODUCT = 92;

  private static final int LAYOUT_ITEMWMSLOG = 93;

  private static final int LAYOUT_LOADBARCODELISTACTIVITY = 94;

  private static final int LAYOUT_LOADBARCODELISTITEM = 95;

  private static final int LAYOUT_LOADINVENTORYACTIVITY = 96;

  private static final int LAYOUT_LOADINVENTORYADDITEMACTIVITY = 97;

  private static final int LAYOUT_LOADINVENTORYPRODUCTITEM = 98;

  private static final int LAYOUT_LOADLOCATIONBARCODEACTIVITY = 99;

  /**
   * Number 100 still falls in block 1, since (100 - 1) / 50 = 99 / 50 = 1 in integer division.
   * That is why move_location_from is the last case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MOVELOCATIONFROM = 100;

  /**
   * Number 101 opens block 2: (101 - 1) / 50 = 2, so move_location_to_main is the first case of
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_MOVELOCATIONTOMAIN = 101;

  private static final int LAYOUT_NAVIGATIONHEADERVIEW = 102;

  private static final int LAYOUT_ORLAYOUTHORIZONTAL = 103;

  private static final int LAYOUT_ORLAYOUTVERTICAL = 104;

  private static final int LAYOUT_PENDINGPARTSVERIFICATIONLISTITEM = 105;

  private static final int LAYOUT_PENDINGPRORECITEM = 106;

  private static final int LAYOUT_PENDINGPRODUCTRECEIVEACTIVITY = 107;

  private static final int LAYOUT_PHYSICALINVENTORYLIST = 108;

  private static final int LAYOUT_PHYSICALINVENTORYLISTITEM = 109;

  private static final int LAYOUT_PIRECONCILEPRODUCTACTIVITY = 110;

  private static final int LAYOUT_PIRECONCILEPRODUCTITEM = 111;

  private static final int LAYOUT_PISTOCKCHECKRECOITEM = 112;

  private static final int LAYOUT_PISTOCKCHECKRECONCILE = 113;

  private static final int LAYOUT_PISTOCKCHECKSEARCH = 114;

  private static final int LAYOUT_PIVERIFYDISCREPANCY = 115;

  private static final int LAYOUT_PROGRASSBARDIALOG = 116;

  private static final int LAYOUT_QUANTITYCHANGEALERT = 117;

  private static final int LAYOUT_SERIALNOITEM = 118;

  private static final int LAYOUT_SERIALNUMBERSELECTION = 119;

  private static final int LAYOUT_SERIALNUMBERSELECTIONMULTIPRO = 120;

  private static final int LAYOUT_TOOLBARLAYOUT = 121;

  /**
   * 122 is the highest number, equal to the capacity given to INTERNAL_LAYOUT_ID_LOOKUP, and (122
   * - 1) / 50 = 2 keeps it in the last block. Block 2 can hold numbers up to 150. A layout
   * numbered 151 would give a quotient of 3, which no case in getDataBinder handles, so it would
   * need a fourth method and a new case.
   */
  private static final int LAYOUT_VERIFYDISCREPANCYITEM = 122;

  /**
   * Turns an R.layout resource id, an arbitrary large int, into the dense internal number above.
   * SparseIntArray stores plain ints without boxing and returns 0 for absent ids, for example
   * layouts with no binding in this mapper. The capacity of 122 equals the number of puts in the
   * static block: one per layout file, not one per variant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Each key is
    // the resource id of a layout file name. The land and sw600dp variants of a layout share that
    // one resource id, so each layout has a single entry here however many tag variants it has.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attach_barcode, LAYOUT_ACTIVITYATTACHBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_by_so_pro_wise_loc_list, LAYOUT_ACTIVITYBYSOPROWISELOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_serial_number, LAYOUT_ACTIVITYCASESERIALNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo_scanner, LAYOUT_ACTIVITYDEMOSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_lines, LAYOUT_ACTIVITYDISPLAYLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lot_number, LAYOUT_ACTIVITYLOTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_product_scan, LAYOUT_ACTIVITYMOVEPRODUCTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_to_location, LAYOUT_ACTIVITYMOVETOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_move_locations_scan, LAYOUT_ACTIVITYMULTIMOVELOCATIONSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_move_product_scan, LAYOUT_ACTIVITYMULTIMOVEPRODUCTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_move_to_location, LAYOUT_ACTIVITYMULTIMOVETOLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_by_so_product_scan, LAYOUT_ACTIVITYPICKBYSOPRODUCTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_by_so_select_ln, LAYOUT_ACTIVITYPICKBYSOSELECTLN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_by_st_product, LAYOUT_ACTIVITYPICKBYSTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_st_list, LAYOUT_ACTIVITYPICKSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_st_pro_wise_loc_list, LAYOUT_ACTIVITYPICKSTPROWISELOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picker_options, LAYOUT_ACTIVITYPICKEROPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picking_so_st_return, LAYOUT_ACTIVITYPICKINGSOSTRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_po_list, LAYOUT_ACTIVITYPOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ppv, LAYOUT_ACTIVITYPPV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ppv_pro_wise_loc_list, LAYOUT_ACTIVITYPPVPROWISELOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ppv_product_list, LAYOUT_ACTIVITYPPVPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ppv_scan, LAYOUT_ACTIVITYPPVSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ppv_shortage, LAYOUT_ACTIVITYPPVSHORTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ppvpicking, LAYOUT_ACTIVITYPPVPICKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_put_away_by_tote_product_scan, LAYOUT_ACTIVITYPUTAWAYBYTOTEPRODUCTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_by_po_pro_scan, LAYOUT_ACTIVITYRECEIVEBYPOPROSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_by_st_scan, LAYOUT_ACTIVITYRECEIVEBYSTSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_po_by_product, LAYOUT_ACTIVITYRECEIVEPOBYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_st_by_product, LAYOUT_ACTIVITYRECEIVESTBYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restock, LAYOUT_ACTIVITYRESTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restock_scan, LAYOUT_ACTIVITYRESTOCKSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_product_location, LAYOUT_ACTIVITYSCANPRODUCTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanned_quantity, LAYOUT_ACTIVITYSCANNEDQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scanned_to_quantity, LAYOUT_ACTIVITYSCANNEDTOQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shortage_list, LAYOUT_ACTIVITYSHORTAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_so_list, LAYOUT_ACTIVITYSOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_st_list, LAYOUT_ACTIVITYSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_menu, LAYOUT_ACTIVITYSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tote_scan_or_select, LAYOUT_ACTIVITYTOTESCANORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tote_wise_allocated_products, LAYOUT_ACTIVITYTOTEWISEALLOCATEDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wms_audit, LAYOUT_ACTIVITYWMSAUDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wms_setup, LAYOUT_ACTIVITYWMSSETUP);
    // From number 46 the file names no longer start with activity_. The numbering still follows
    // the alphabet rather than the kind of layout, so the block boundaries at 50 and 100 fall
    // wherever the alphabet puts them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_ln_bottom_sheet_dialog, LAYOUT_ADDLNBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_barcode_reader, LAYOUT_APPBARCODEREADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_checkbox, LAYOUT_APPCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_buttons_layout, LAYOUT_BOTTOMBUTTONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pick_by_so_filter, LAYOUT_DIALOGPICKBYSOFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yes_no, LAYOUT_DIALOGYESNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_options_item, LAYOUT_DRAWEROPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_ppl, LAYOUT_FRAGMENTCURRENTPPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wms_log, LAYOUT_FRAGMENTWMSLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_ppl, LAYOUT_ITEMCURRENTPPL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_display_lines, LAYOUT_ITEMDISPLAYLINES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lot_number, LAYOUT_ITEMLOTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_move_product, LAYOUT_ITEMMOVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pending_rec_product_list, LAYOUT_ITEMPENDINGRECPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pich_by_so_pro, LAYOUT_ITEMPICHBYSOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_by_st_pro, LAYOUT_ITEMPICKBYSTPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pick_st_list, LAYOUT_ITEMPICKSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_po_list, LAYOUT_ITEMPOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_po_product_list, LAYOUT_ITEMPOPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ppv_pro_loc, LAYOUT_ITEMPPVPROLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ppv_product_list, LAYOUT_ITEMPPVPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ppv_scan_location, LAYOUT_ITEMPPVSCANLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ppv_shortage_list, LAYOUT_ITEMPPVSHORTAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pro_list_by_location, LAYOUT_ITEMPROLISTBYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_by_product, LAYOUT_ITEMRECEIVEBYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_receive_by_st_product, LAYOUT_ITEMRECEIVEBYSTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restock, LAYOUT_ITEMRESTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_restock_scan_product, LAYOUT_ITEMRESTOCKSCANPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_form_location, LAYOUT_ITEMSCANFORMLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scan_product, LAYOUT_ITEMSCANPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scanned_location, LAYOUT_ITEMSCANNEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scanned_quantity, LAYOUT_ITEMSCANNEDQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_ln, LAYOUT_ITEMSELECTLN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shortage_list, LAYOUT_ITEMSHORTAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_so_list, LAYOUT_ITEMSOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_st_list, LAYOUT_ITEMSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_st_product_list, LAYOUT_ITEMSTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_st_shortage_list, LAYOUT_ITEMSTSHORTAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tote_pro_loc, LAYOUT_ITEMTOTEPROLOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tote_wise_product, LAYOUT_ITEMTOTEWISEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_scanned_product, LAYOUT_ITEMUSERSCANNEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wms_log, LAYOUT_ITEMWMSLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_barcode_list_activity, LAYOUT_LOADBARCODELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_barcode_list_item, LAYOUT_LOADBARCODELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_inventory_activity, LAYOUT_LOADINVENTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_inventory_add_item_activity, LAYOUT_LOADINVENTORYADDITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_inventory_product_item, LAYOUT_LOADINVENTORYPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_location_barcode_activity, LAYOUT_LOADLOCATIONBARCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.move_location_from, LAYOUT_MOVELOCATIONFROM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.move_location_to_main, LAYOUT_MOVELOCATIONTOMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_header_view, LAYOUT_NAVIGATIONHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.or_layout_horizontal, LAYOUT_ORLAYOUTHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.or_layout_vertical, LAYOUT_ORLAYOUTVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_parts_verification_list_item, LAYOUT_PENDINGPARTSVERIFICATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_pro_rec_item, LAYOUT_PENDINGPRORECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pending_product_receive_activity, LAYOUT_PENDINGPRODUCTRECEIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.physical_inventory_list, LAYOUT_PHYSICALINVENTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.physical_inventory_list_item, LAYOUT_PHYSICALINVENTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi_reconcile_product_activity, LAYOUT_PIRECONCILEPRODUCTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi_reconcile_product_item, LAYOUT_PIRECONCILEPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi_stock_check_reco_item, LAYOUT_PISTOCKCHECKRECOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi_stock_check_reconcile, LAYOUT_PISTOCKCHECKRECONCILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi_stock_check_search, LAYOUT_PISTOCKCHECKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pi_verify_discrepancy, LAYOUT_PIVERIFYDISCREPANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prograss_bar_dialog, LAYOUT_PROGRASSBARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quantity_change_alert, LAYOUT_QUANTITYCHANGEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_no_item, LAYOUT_SERIALNOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_number_selection, LAYOUT_SERIALNUMBERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.serial_number_selection_multi_pro, LAYOUT_SERIALNUMBERSELECTIONMULTIPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    // Last of the 122 entries. A layout missing from this block maps to 0, and getDataBinder then
    // returns null for it even if one of the switch methods has a case for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_discrepancy_item, LAYOUT_VERIFYDISCREPANCYITEM);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, and getDataBinder calls it when (n - 1) / 50
   * is 0. For each number it compares the tag with the exact strings of that layout's variants and
   * constructs the matching Impl class, passing component and view through unchanged. A known
   * number with any other tag throws IllegalArgumentException. It returns null only for a number
   * outside 1 to 50, which getDataBinder never passes here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the internal number from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id. A raw
    // resource id passed here would match no case and fall through to null.
    switch(internalId) {
      // Single-variant layout: only the default tag is accepted. A root view tagged
      // "layout/activity_attach_barcode_0" gives ActivityAttachBarcodeBindingImpl. A view tagged
      // "layout-land/activity_attach_barcode_0" reaches the throw below, because this case has no
      // land branch.
      case  LAYOUT_ACTIVITYATTACHBARCODE: {
        // The literal is the receiver of equals, so a tag that is not a String simply compares
        // false and ends in the exception, not a ClassCastException. A null tag never reaches this
        // point, because getDataBinder rejects it first.
        if ("layout/activity_attach_barcode_0".equals(tag)) {
          return new ActivityAttachBarcodeBindingImpl(component, view);
        }
        // Reached when the view's layout has this number but its tag is not one this case accepts,
        // for example a variant folder this layout lacks. The message joins the tag by string
        // concatenation, so it shows the tag's toString value.
        throw new IllegalArgumentException("The tag for activity_attach_barcode is invalid. Received: " + tag);
      }
      // Three variants share number 2. Each tag is compared by exact equality, so at most one
      // branch can match, and the order of the three checks never changes the result. The sw600dp,
      // land and default tags each lead to their own Impl class.
      case  LAYOUT_ACTIVITYBYSOPROWISELOCLIST: {
        // Tags have the form folder/name_0, where folder is layout, layout-land or layout-sw600dp.
        // The folder part is the only difference between the three variant strings of one layout.
        if ("layout-sw600dp/activity_by_so_pro_wise_loc_list_0".equals(tag)) {
          return new ActivityBySoProWiseLocListBindingSw600dpImpl(component, view);
        }
        if ("layout-land/activity_by_so_pro_wise_loc_list_0".equals(tag)) {
          return new ActivityBySoProWiseLocListBindingLandImpl(component, view);
        }
        // Here the default-folder tag is checked last. Other cases check it first or in the
        // middle, and because all the strings are distinct, the order has no effect.
        if ("layout/activity_by_so_pro_wise_loc_list_0".equals(tag)) {
          return new ActivityBySoProWiseLocListBindingImpl(component, view);
        }
        // Thrown for any tag that is not one of the three above, including a tag from a folder
        // that has no binding class for this layout.
        throw new IllegalArgumentException("The tag for activity_by_so_pro_wise_loc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASESERIALNUMBER: {
        if ("layout/activity_case_serial_number_0".equals(tag)) {
          return new ActivityCaseSerialNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_case_serial_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEMOSCANNER: {
        if ("layout/activity_demo_scanner_0".equals(tag)) {
          return new ActivityDemoScannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_demo_scanner is invalid. Received: " + tag);
      }
      // Same three-variant pattern, with the checks in another order. A view tagged with the land
      // folder still gets ActivityDisplayLinesBindingLandImpl, even though the default check comes
      // before it, because only an exact string match returns.
      case  LAYOUT_ACTIVITYDISPLAYLINES: {
        if ("layout-sw600dp/activity_display_lines_0".equals(tag)) {
          return new ActivityDisplayLinesBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_display_lines_0".equals(tag)) {
          return new ActivityDisplayLinesBindingImpl(component, view);
        }
        if ("layout-land/activity_display_lines_0".equals(tag)) {
          return new ActivityDisplayLinesBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_display_lines is invalid. Received: " + tag);
      }
      // The three login Impl classes take the same two arguments. Which one is returned depends
      // only on the tag string. This method never reads the device configuration itself.
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout-sw600dp/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingSw600dpImpl(component, view);
        }
        if ("layout-land/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingLandImpl(component, view);
        }
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOTNUMBER: {
        if ("layout/activity_lot_number_0".equals(tag)) {
          return new ActivityLotNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lot_number is invalid. Received: " + tag);
      }
      // activity_main has only a default variant. A land or sw600dp tag naming activity_main
      // reaches the throw below.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOVEPRODUCTSCAN: {
        if ("layout/activity_move_product_scan_0".equals(tag)) {
          return new ActivityMoveProductScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_product_scan is invalid. Received: " + tag);
      }
      // Three variants, with land checked first. Any order of these checks would return the same
      // object for a given tag.
      case  LAYOUT_ACTIVITYMOVETOLOCATION: {
        if ("layout-land/activity_move_to_location_0".equals(tag)) {
          return new ActivityMoveToLocationBindingLandImpl(component, view);
        }
        if ("layout/activity_move_to_location_0".equals(tag)) {
          return new ActivityMoveToLocationBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_move_to_location_0".equals(tag)) {
          return new ActivityMoveToLocationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_move_to_location is invalid. Received: " + tag);
      }
      // The default tag comes first here, then land and sw600dp. As in every case, the branches
      // cannot overlap because the strings differ.
      case  LAYOUT_ACTIVITYMULTIMOVELOCATIONSSCAN: {
        if ("layout/activity_multi_move_locations_scan_0".equals(tag)) {
          return new ActivityMultiMoveLocationsScanBindingImpl(component, view);
        }
        if ("layout-land/activity_multi_move_locations_scan_0".equals(tag)) {
          return new ActivityMultiMoveLocationsScanBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/activity_multi_move_locations_scan_0".equals(tag)) {
          return new ActivityMultiMoveLocationsScanBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_move_locations_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIMOVEPRODUCTSCAN: {
        if ("layout-sw600dp/activity_multi_move_product_scan_0".equals(tag)) {
          return new ActivityMultiMoveProductScanBindingSw600dpImpl(component, view);
        }
        if ("layout-land/activity_multi_move_product_scan_0".equals(tag)) {
          return new ActivityMultiMoveProductScanBindingLandImpl(component, view);
        }
        if ("layout/activity_multi_move_product_scan_0".equals(tag)) {
          return new ActivityMultiMoveProductScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_move_product_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMULTIMOVETOLOCATION: {
        if ("layout/activity_multi_move_to_location_0".equals(tag)) {
          return new ActivityMultiMoveToLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_multi_move_to_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKBYSOPRODUCTSCAN: {
        if ("layout/activity_pick_by_so_product_scan_0".equals(tag)) {
          return new ActivityPickBySoProductScanBindingImpl(component, view);
        }
        if ("layout-land/activity_pick_by_so_product_scan_0".equals(tag)) {
          return new ActivityPickBySoProductScanBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/activity_pick_by_so_product_scan_0".equals(tag)) {
          return new ActivityPickBySoProductScanBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_by_so_product_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKBYSOSELECTLN: {
        if ("layout-sw600dp/activity_pick_by_so_select_ln_0".equals(tag)) {
          return new ActivityPickBySoSelectLnBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_pick_by_so_select_ln_0".equals(tag)) {
          return new ActivityPickBySoSelectLnBindingImpl(component, view);
        }
        if ("layout-land/activity_pick_by_so_select_ln_0".equals(tag)) {
          return new ActivityPickBySoSelectLnBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_by_so_select_ln is invalid. Received: " + tag);
      }
      // Three variants for activity_pick_by_st_product. Each branch names a distinct Impl type, so
      // code receiving the result should not assume a particular variant class unless it knows the
      // tag.
      case  LAYOUT_ACTIVITYPICKBYSTPRODUCT: {
        if ("layout-land/activity_pick_by_st_product_0".equals(tag)) {
          return new ActivityPickByStProductBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/activity_pick_by_st_product_0".equals(tag)) {
          return new ActivityPickByStProductBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_pick_by_st_product_0".equals(tag)) {
          return new ActivityPickByStProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_by_st_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKSTLIST: {
        if ("layout/activity_pick_st_list_0".equals(tag)) {
          return new ActivityPickStListBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_pick_st_list_0".equals(tag)) {
          return new ActivityPickStListBindingSw600dpImpl(component, view);
        }
        if ("layout-land/activity_pick_st_list_0".equals(tag)) {
          return new ActivityPickStListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_st_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKSTPROWISELOCLIST: {
        if ("layout-sw600dp/activity_pick_st_pro_wise_loc_list_0".equals(tag)) {
          return new ActivityPickStProWiseLocListBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_pick_st_pro_wise_loc_list_0".equals(tag)) {
          return new ActivityPickStProWiseLocListBindingImpl(component, view);
        }
        if ("layout-land/activity_pick_st_pro_wise_loc_list_0".equals(tag)) {
          return new ActivityPickStProWiseLocListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_st_pro_wise_loc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKEROPTIONS: {
        if ("layout/activity_picker_options_0".equals(tag)) {
          return new ActivityPickerOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picker_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKINGSOSTRETURN: {
        if ("layout/activity_picking_so_st_return_0".equals(tag)) {
          return new ActivityPickingSoStReturnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_picking_so_st_return is invalid. Received: " + tag);
      }
      // Three variants for activity_po_list, number 21. A sw600dp-tagged view goes to
      // ActivityPoListBindingSw600dpImpl whatever order the branches are in.
      case  LAYOUT_ACTIVITYPOLIST: {
        if ("layout-land/activity_po_list_0".equals(tag)) {
          return new ActivityPoListBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/activity_po_list_0".equals(tag)) {
          return new ActivityPoListBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_po_list_0".equals(tag)) {
          return new ActivityPoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_po_list is invalid. Received: " + tag);
      }
      // activity_ppv has a default and a land variant only. A view tagged
      // "layout-sw600dp/activity_ppv_0" matches neither and throws. Adding an sw600dp layout for
      // this screen also needs a branch here and a key in InnerLayoutIdLookup.
      case  LAYOUT_ACTIVITYPPV: {
        if ("layout/activity_ppv_0".equals(tag)) {
          return new ActivityPpvBindingImpl(component, view);
        }
        if ("layout-land/activity_ppv_0".equals(tag)) {
          return new ActivityPpvBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ppv is invalid. Received: " + tag);
      }
      // Unlike activity_ppv, this layout has only the default variant, so any folder other than
      // layout ends in the exception.
      case  LAYOUT_ACTIVITYPPVPROWISELOCLIST: {
        if ("layout/activity_ppv_pro_wise_loc_list_0".equals(tag)) {
          return new ActivityPpvProWiseLocListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ppv_pro_wise_loc_list is invalid. Received: " + tag);
      }
      // Two variants, default and land, the same shape as activity_ppv. activity_ppv_scan and
      // activity_ppv_shortage below follow the same two-branch pattern.
      case  LAYOUT_ACTIVITYPPVPRODUCTLIST: {
        if ("layout/activity_ppv_product_list_0".equals(tag)) {
          return new ActivityPpvProductListBindingImpl(component, view);
        }
        if ("layout-land/activity_ppv_product_list_0".equals(tag)) {
          return new ActivityPpvProductListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ppv_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPPVSCAN: {
        if ("layout/activity_ppv_scan_0".equals(tag)) {
          return new ActivityPpvScanBindingImpl(component, view);
        }
        if ("layout-land/activity_ppv_scan_0".equals(tag)) {
          return new ActivityPpvScanBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ppv_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPPVSHORTAGE: {
        if ("layout/activity_ppv_shortage_0".equals(tag)) {
          return new ActivityPpvShortageBindingImpl(component, view);
        }
        if ("layout-land/activity_ppv_shortage_0".equals(tag)) {
          return new ActivityPpvShortageBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ppv_shortage is invalid. Received: " + tag);
      }
      // Single default variant for activity_ppvpicking. Its tag contains no underscore between ppv
      // and picking, so it never matches the activity_ppv strings above.
      case  LAYOUT_ACTIVITYPPVPICKING: {
        if ("layout/activity_ppvpicking_0".equals(tag)) {
          return new ActivityPpvpickingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ppvpicking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUTAWAYBYTOTEPRODUCTSCAN: {
        if ("layout-land/activity_put_away_by_tote_product_scan_0".equals(tag)) {
          return new ActivityPutAwayByToteProductScanBindingLandImpl(component, view);
        }
        if ("layout/activity_put_away_by_tote_product_scan_0".equals(tag)) {
          return new ActivityPutAwayByToteProductScanBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_put_away_by_tote_product_scan_0".equals(tag)) {
          return new ActivityPutAwayByToteProductScanBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_put_away_by_tote_product_scan is invalid. Received: " + tag);
      }
      // Three variants for activity_receive_by_po_pro_scan. Number 29 falls in block 0, since (29
      // - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYRECEIVEBYPOPROSCAN: {
        if ("layout/activity_receive_by_po_pro_scan_0".equals(tag)) {
          return new ActivityReceiveByPoProScanBindingImpl(component, view);
        }
        if ("layout-land/activity_receive_by_po_pro_scan_0".equals(tag)) {
          return new ActivityReceiveByPoProScanBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/activity_receive_by_po_pro_scan_0".equals(tag)) {
          return new ActivityReceiveByPoProScanBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_by_po_pro_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEBYSTSCAN: {
        if ("layout-sw600dp/activity_receive_by_st_scan_0".equals(tag)) {
          return new ActivityReceiveByStScanBindingSw600dpImpl(component, view);
        }
        if ("layout-land/activity_receive_by_st_scan_0".equals(tag)) {
          return new ActivityReceiveByStScanBindingLandImpl(component, view);
        }
        if ("layout/activity_receive_by_st_scan_0".equals(tag)) {
          return new ActivityReceiveByStScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_by_st_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVEPOBYPRODUCT: {
        if ("layout/activity_receive_po_by_product_0".equals(tag)) {
          return new ActivityReceivePoByProductBindingImpl(component, view);
        }
        if ("layout-land/activity_receive_po_by_product_0".equals(tag)) {
          return new ActivityReceivePoByProductBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/activity_receive_po_by_product_0".equals(tag)) {
          return new ActivityReceivePoByProductBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_po_by_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECEIVESTBYPRODUCT: {
        if ("layout/activity_receive_st_by_product_0".equals(tag)) {
          return new ActivityReceiveStByProductBindingImpl(component, view);
        }
        if ("layout-land/activity_receive_st_by_product_0".equals(tag)) {
          return new ActivityReceiveStByProductBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/activity_receive_st_by_product_0".equals(tag)) {
          return new ActivityReceiveStByProductBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_st_by_product is invalid. Received: " + tag);
      }
      // activity_restock at 33 and activity_restock_scan at 34 are separate layouts with separate
      // numbers. Each has its own three variants and its own exception message, and a restock tag
      // can never satisfy the restock_scan case.
      case  LAYOUT_ACTIVITYRESTOCK: {
        if ("layout-sw600dp/activity_restock_0".equals(tag)) {
          return new ActivityRestockBindingSw600dpImpl(component, view);
        }
        if ("layout-land/activity_restock_0".equals(tag)) {
          return new ActivityRestockBindingLandImpl(component, view);
        }
        if ("layout/activity_restock_0".equals(tag)) {
          return new ActivityRestockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESTOCKSCAN: {
        if ("layout/activity_restock_scan_0".equals(tag)) {
          return new ActivityRestockScanBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_restock_scan_0".equals(tag)) {
          return new ActivityRestockScanBindingSw600dpImpl(component, view);
        }
        if ("layout-land/activity_restock_scan_0".equals(tag)) {
          return new ActivityRestockScanBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_restock_scan is invalid. Received: " + tag);
      }
      // Numbers 35 to 37, this layout and the next two, each accept only their default tag.
      case  LAYOUT_ACTIVITYSCANPRODUCTLOCATION: {
        if ("layout/activity_scan_product_location_0".equals(tag)) {
          return new ActivityScanProductLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_product_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNEDQUANTITY: {
        if ("layout/activity_scanned_quantity_0".equals(tag)) {
          return new ActivityScannedQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanned_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANNEDTOQUANTITY: {
        if ("layout/activity_scanned_to_quantity_0".equals(tag)) {
          return new ActivityScannedToQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scanned_to_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHORTAGELIST: {
        if ("layout/activity_shortage_list_0".equals(tag)) {
          return new ActivityShortageListBindingImpl(component, view);
        }
        if ("layout-land/activity_shortage_list_0".equals(tag)) {
          return new ActivityShortageListBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/activity_shortage_list_0".equals(tag)) {
          return new ActivityShortageListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shortage_list is invalid. Received: " + tag);
      }
      // Three variants for activity_so_list. The land tag is tested first here, and this affects
      // only which comparison runs first, not the outcome.
      case  LAYOUT_ACTIVITYSOLIST: {
        if ("layout-land/activity_so_list_0".equals(tag)) {
          return new ActivitySoListBindingLandImpl(component, view);
        }
        if ("layout/activity_so_list_0".equals(tag)) {
          return new ActivitySoListBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_so_list_0".equals(tag)) {
          return new ActivitySoListBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_so_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTLIST: {
        if ("layout-sw600dp/activity_st_list_0".equals(tag)) {
          return new ActivityStListBindingSw600dpImpl(component, view);
        }
        if ("layout-land/activity_st_list_0".equals(tag)) {
          return new ActivityStListBindingLandImpl(component, view);
        }
        if ("layout/activity_st_list_0".equals(tag)) {
          return new ActivityStListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_st_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMENU: {
        if ("layout-land/activity_sub_menu_0".equals(tag)) {
          return new ActivitySubMenuBindingLandImpl(component, view);
        }
        if ("layout/activity_sub_menu_0".equals(tag)) {
          return new ActivitySubMenuBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_sub_menu_0".equals(tag)) {
          return new ActivitySubMenuBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOTESCANORSELECT: {
        if ("layout/activity_tote_scan_or_select_0".equals(tag)) {
          return new ActivityToteScanOrSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tote_scan_or_select is invalid. Received: " + tag);
      }
      // Three variants for activity_tote_wise_allocated_products. activity_tote_scan_or_select,
      // just above, is a different layout with one variant.
      case  LAYOUT_ACTIVITYTOTEWISEALLOCATEDPRODUCTS: {
        if ("layout-sw600dp/activity_tote_wise_allocated_products_0".equals(tag)) {
          return new ActivityToteWiseAllocatedProductsBindingSw600dpImpl(component, view);
        }
        if ("layout/activity_tote_wise_allocated_products_0".equals(tag)) {
          return new ActivityToteWiseAllocatedProductsBindingImpl(component, view);
        }
        if ("layout-land/activity_tote_wise_allocated_products_0".equals(tag)) {
          return new ActivityToteWiseAllocatedProductsBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tote_wise_allocated_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWMSAUDIT: {
        if ("layout-land/activity_wms_audit_0".equals(tag)) {
          return new ActivityWmsAuditBindingLandImpl(component, view);
        }
        if ("layout/activity_wms_audit_0".equals(tag)) {
          return new ActivityWmsAuditBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_wms_audit_0".equals(tag)) {
          return new ActivityWmsAuditBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wms_audit is invalid. Received: " + tag);
      }
      // activity_wms_setup, number 45, with three variants. Like activity_wms_audit at 44, it
      // stays in block 0.
      case  LAYOUT_ACTIVITYWMSSETUP: {
        if ("layout/activity_wms_setup_0".equals(tag)) {
          return new ActivityWmsSetupBindingImpl(component, view);
        }
        if ("layout-sw600dp/activity_wms_setup_0".equals(tag)) {
          return new ActivityWmsSetupBindingSw600dpImpl(component, view);
        }
        if ("layout-land/activity_wms_setup_0".equals(tag)) {
          return new ActivityWmsSetupBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wms_setup is invalid. Received: " + tag);
      }
      // Number 46 is the first layout whose name does not start with activity_. The tag check
      // works the same way.
      case  LAYOUT_ADDLNBOTTOMSHEETDIALOG: {
        if ("layout/add_ln_bottom_sheet_dialog_0".equals(tag)) {
          return new AddLnBottomSheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_ln_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARCODEREADER: {
        if ("layout/app_barcode_reader_0".equals(tag)) {
          return new AppBarcodeReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_barcode_reader is invalid. Received: " + tag);
      }
      case  LAYOUT_APPCHECKBOX: {
        if ("layout/app_checkbox_0".equals(tag)) {
          return new AppCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_checkbox is invalid. Received: " + tag);
      }
      // Number 50, the last case this method handles. content_main at 51 is in
      // internalGetViewDataBinding1.
      case  LAYOUT_BOTTOMBUTTONSLAYOUT: {
        if ("layout/bottom_buttons_layout_0".equals(tag)) {
          return new BottomButtonsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_buttons_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, that is, a number outside 1 to 50.
    // getDataBinder sends only 1 to 50 here, so it never reaches this return.
    return null;
  }

  /**
   * Same tag-matching scheme for internal numbers 51 to 100, chosen when (n - 1) / 50 is 1.
   * Example: content_main, number 51, gives (51 - 1) / 50 = 1 and lands in the first case here.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51. Every case ends in a return or a throw, so no case runs on into the next one,
      // although no break statements appear.
      case  LAYOUT_CONTENTMAIN: {
        if ("layout/content_main_0".equals(tag)) {
          return new ContentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPICKBYSOFILTER: {
        if ("layout/dialog_pick_by_so_filter_0".equals(tag)) {
          return new DialogPickBySoFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pick_by_so_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYESNO: {
        if ("layout/dialog_yes_no_0".equals(tag)) {
          return new DialogYesNoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yes_no is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWEROPTIONSITEM: {
        if ("layout/drawer_options_item_0".equals(tag)) {
          return new DrawerOptionsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drawer_options_item is invalid. Received: " + tag);
      }
      // fragment_current_ppl has three variants, like the other fragment_ layouts in this block,
      // numbers 55 to 58.
      case  LAYOUT_FRAGMENTCURRENTPPL: {
        if ("layout-land/fragment_current_ppl_0".equals(tag)) {
          return new FragmentCurrentPplBindingLandImpl(component, view);
        }
        if ("layout/fragment_current_ppl_0".equals(tag)) {
          return new FragmentCurrentPplBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_current_ppl_0".equals(tag)) {
          return new FragmentCurrentPplBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_current_ppl is invalid. Received: " + tag);
      }
      // fragment_home, number 56: default first, then land, then sw600dp. Only the exact tag
      // decides the Impl class.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        if ("layout-land/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout-land/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingLandImpl(component, view);
        }
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWMSLOG: {
        if ("layout-land/fragment_wms_log_0".equals(tag)) {
          return new FragmentWmsLogBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/fragment_wms_log_0".equals(tag)) {
          return new FragmentWmsLogBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_wms_log_0".equals(tag)) {
          return new FragmentWmsLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wms_log is invalid. Received: " + tag);
      }
      // Numbers 59 to 93 are item_ layouts, and each has a single default variant. A row layout
      // added under a land or sw600dp folder would need its own branch here and its own
      // InnerLayoutIdLookup key.
      case  LAYOUT_ITEMCURRENTPPL: {
        if ("layout/item_current_ppl_0".equals(tag)) {
          return new ItemCurrentPplBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_ppl is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISPLAYLINES: {
        if ("layout/item_display_lines_0".equals(tag)) {
          return new ItemDisplayLinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_display_lines is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMENU: {
        if ("layout/item_home_menu_0".equals(tag)) {
          return new ItemHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOTNUMBER: {
        if ("layout/item_lot_number_0".equals(tag)) {
          return new ItemLotNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lot_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMENU: {
        if ("layout/item_menu_0".equals(tag)) {
          return new ItemMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVEPRODUCT: {
        if ("layout/item_move_product_0".equals(tag)) {
          return new ItemMoveProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_move_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPENDINGRECPRODUCTLIST: {
        if ("layout/item_pending_rec_product_list_0".equals(tag)) {
          return new ItemPendingRecProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_rec_product_list is invalid. Received: " + tag);
      }
      // The tag, the constant and the Impl class all spell this layout item_pich_by_so_pro.
      // Matching is literal, so the spelling must stay identical in all of them and in R.layout.
      case  LAYOUT_ITEMPICHBYSOPRO: {
        if ("layout/item_pich_by_so_pro_0".equals(tag)) {
          return new ItemPichBySoProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pich_by_so_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKBYSTPRO: {
        if ("layout/item_pick_by_st_pro_0".equals(tag)) {
          return new ItemPickByStProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_by_st_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPICKSTLIST: {
        if ("layout/item_pick_st_list_0".equals(tag)) {
          return new ItemPickStListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pick_st_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOLIST: {
        if ("layout/item_po_list_0".equals(tag)) {
          return new ItemPoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_po_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPRODUCTLIST: {
        if ("layout/item_po_product_list_0".equals(tag)) {
          return new ItemPoProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_po_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPPVPROLOC: {
        if ("layout/item_ppv_pro_loc_0".equals(tag)) {
          return new ItemPpvProLocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ppv_pro_loc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPPVPRODUCTLIST: {
        if ("layout/item_ppv_product_list_0".equals(tag)) {
          return new ItemPpvProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ppv_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPPVSCANLOCATION: {
        if ("layout/item_ppv_scan_location_0".equals(tag)) {
          return new ItemPpvScanLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ppv_scan_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPPVSHORTAGELIST: {
        if ("layout/item_ppv_shortage_list_0".equals(tag)) {
          return new ItemPpvShortageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ppv_shortage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROLISTBYLOCATION: {
        if ("layout/item_pro_list_by_location_0".equals(tag)) {
          return new ItemProListByLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pro_list_by_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIVEBYPRODUCT: {
        if ("layout/item_receive_by_product_0".equals(tag)) {
          return new ItemReceiveByProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_by_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECEIVEBYSTPRODUCT: {
        if ("layout/item_receive_by_st_product_0".equals(tag)) {
          return new ItemReceiveByStProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_receive_by_st_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTOCK: {
        if ("layout/item_restock_0".equals(tag)) {
          return new ItemRestockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restock is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESTOCKSCANPRODUCT: {
        if ("layout/item_restock_scan_product_0".equals(tag)) {
          return new ItemRestockScanProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_restock_scan_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANFORMLOCATION: {
        if ("layout/item_scan_form_location_0".equals(tag)) {
          return new ItemScanFormLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_form_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANPRODUCT: {
        if ("layout/item_scan_product_0".equals(tag)) {
          return new ItemScanProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scan_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANNEDLOCATION: {
        if ("layout/item_scanned_location_0".equals(tag)) {
          return new ItemScannedLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scanned_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCANNEDQUANTITY: {
        if ("layout/item_scanned_quantity_0".equals(tag)) {
          return new ItemScannedQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_scanned_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTLN: {
        if ("layout/item_select_ln_0".equals(tag)) {
          return new ItemSelectLnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_ln is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHORTAGELIST: {
        if ("layout/item_shortage_list_0".equals(tag)) {
          return new ItemShortageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shortage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSOLIST: {
        if ("layout/item_so_list_0".equals(tag)) {
          return new ItemSoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_so_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTLIST: {
        if ("layout/item_st_list_0".equals(tag)) {
          return new ItemStListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_st_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTPRODUCTLIST: {
        if ("layout/item_st_product_list_0".equals(tag)) {
          return new ItemStProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_st_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTSHORTAGELIST: {
        if ("layout/item_st_shortage_list_0".equals(tag)) {
          return new ItemStShortageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_st_shortage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTEPROLOC: {
        if ("layout/item_tote_pro_loc_0".equals(tag)) {
          return new ItemToteProLocBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tote_pro_loc is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOTEWISEPRODUCT: {
        if ("layout/item_tote_wise_product_0".equals(tag)) {
          return new ItemToteWiseProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tote_wise_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERSCANNEDPRODUCT: {
        if ("layout/item_user_scanned_product_0".equals(tag)) {
          return new ItemUserScannedProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_scanned_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWMSLOG: {
        if ("layout/item_wms_log_0".equals(tag)) {
          return new ItemWmsLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wms_log is invalid. Received: " + tag);
      }
      // load_barcode_list_activity, number 94, accepts three variants. load_barcode_list_item, the
      // next case, accepts only the default.
      case  LAYOUT_LOADBARCODELISTACTIVITY: {
        if ("layout/load_barcode_list_activity_0".equals(tag)) {
          return new LoadBarcodeListActivityBindingImpl(component, view);
        }
        if ("layout-land/load_barcode_list_activity_0".equals(tag)) {
          return new LoadBarcodeListActivityBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/load_barcode_list_activity_0".equals(tag)) {
          return new LoadBarcodeListActivityBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_barcode_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADBARCODELISTITEM: {
        if ("layout/load_barcode_list_item_0".equals(tag)) {
          return new LoadBarcodeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_barcode_list_item is invalid. Received: " + tag);
      }
      // load_inventory_activity, number 96, has three variants. load_inventory_add_item_activity,
      // at 97, is a separate layout with its own three, and load_inventory_product_item, at 98,
      // has one.
      case  LAYOUT_LOADINVENTORYACTIVITY: {
        if ("layout/load_inventory_activity_0".equals(tag)) {
          return new LoadInventoryActivityBindingImpl(component, view);
        }
        if ("layout-land/load_inventory_activity_0".equals(tag)) {
          return new LoadInventoryActivityBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/load_inventory_activity_0".equals(tag)) {
          return new LoadInventoryActivityBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_inventory_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINVENTORYADDITEMACTIVITY: {
        if ("layout-sw600dp/load_inventory_add_item_activity_0".equals(tag)) {
          return new LoadInventoryAddItemActivityBindingSw600dpImpl(component, view);
        }
        if ("layout-land/load_inventory_add_item_activity_0".equals(tag)) {
          return new LoadInventoryAddItemActivityBindingLandImpl(component, view);
        }
        if ("layout/load_inventory_add_item_activity_0".equals(tag)) {
          return new LoadInventoryAddItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_inventory_add_item_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINVENTORYPRODUCTITEM: {
        if ("layout/load_inventory_product_item_0".equals(tag)) {
          return new LoadInventoryProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_inventory_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADLOCATIONBARCODEACTIVITY: {
        if ("layout/load_location_barcode_activity_0".equals(tag)) {
          return new LoadLocationBarcodeActivityBindingImpl(component, view);
        }
        if ("layout-land/load_location_barcode_activity_0".equals(tag)) {
          return new LoadLocationBarcodeActivityBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/load_location_barcode_activity_0".equals(tag)) {
          return new LoadLocationBarcodeActivityBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for load_location_barcode_activity is invalid. Received: " + tag);
      }
      // Number 100, the last case here. (100 - 1) / 50 = 1 keeps it out of
      // internalGetViewDataBinding2.
      case  LAYOUT_MOVELOCATIONFROM: {
        if ("layout-sw600dp/move_location_from_0".equals(tag)) {
          return new MoveLocationFromBindingSw600dpImpl(component, view);
        }
        if ("layout/move_location_from_0".equals(tag)) {
          return new MoveLocationFromBindingImpl(component, view);
        }
        if ("layout-land/move_location_from_0".equals(tag)) {
          return new MoveLocationFromBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for move_location_from is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder never passes to this method.
    return null;
  }

  /**
   * Handles numbers 101 to 122, chosen when (n - 1) / 50 is 2. Only 22 layouts are left, so there
   * is room for 28 more numbers, up to 150, before a quotient of 3 would need another method.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 101: (101 - 1) / 50 = 2. Three variants, with sw600dp checked first.
      case  LAYOUT_MOVELOCATIONTOMAIN: {
        if ("layout-sw600dp/move_location_to_main_0".equals(tag)) {
          return new MoveLocationToMainBindingSw600dpImpl(component, view);
        }
        if ("layout-land/move_location_to_main_0".equals(tag)) {
          return new MoveLocationToMainBindingLandImpl(component, view);
        }
        if ("layout/move_location_to_main_0".equals(tag)) {
          return new MoveLocationToMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for move_location_to_main is invalid. Received: " + tag);
      }
      // Single default variant, so a navigation_header_view tag from any other folder throws.
      case  LAYOUT_NAVIGATIONHEADERVIEW: {
        if ("layout/navigation_header_view_0".equals(tag)) {
          return new NavigationHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ORLAYOUTHORIZONTAL: {
        if ("layout/or_layout_horizontal_0".equals(tag)) {
          return new OrLayoutHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for or_layout_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_ORLAYOUTVERTICAL: {
        if ("layout/or_layout_vertical_0".equals(tag)) {
          return new OrLayoutVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for or_layout_vertical is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGPARTSVERIFICATIONLISTITEM: {
        if ("layout/pending_parts_verification_list_item_0".equals(tag)) {
          return new PendingPartsVerificationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_parts_verification_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGPRORECITEM: {
        if ("layout/pending_pro_rec_item_0".equals(tag)) {
          return new PendingProRecItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_pro_rec_item is invalid. Received: " + tag);
      }
      // pending_product_receive_activity has three variants. pending_pro_rec_item, just above, is
      // a distinct layout with one variant, and its tag differs in more than the folder.
      case  LAYOUT_PENDINGPRODUCTRECEIVEACTIVITY: {
        if ("layout-sw600dp/pending_product_receive_activity_0".equals(tag)) {
          return new PendingProductReceiveActivityBindingSw600dpImpl(component, view);
        }
        if ("layout-land/pending_product_receive_activity_0".equals(tag)) {
          return new PendingProductReceiveActivityBindingLandImpl(component, view);
        }
        if ("layout/pending_product_receive_activity_0".equals(tag)) {
          return new PendingProductReceiveActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_product_receive_activity is invalid. Received: " + tag);
      }
      // physical_inventory_list has three variants, while physical_inventory_list_item, the next
      // case, has only the default. The two tags differ by the _item part before the suffix, so
      // neither equals the other.
      case  LAYOUT_PHYSICALINVENTORYLIST: {
        if ("layout-sw600dp/physical_inventory_list_0".equals(tag)) {
          return new PhysicalInventoryListBindingSw600dpImpl(component, view);
        }
        if ("layout/physical_inventory_list_0".equals(tag)) {
          return new PhysicalInventoryListBindingImpl(component, view);
        }
        if ("layout-land/physical_inventory_list_0".equals(tag)) {
          return new PhysicalInventoryListBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for physical_inventory_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PHYSICALINVENTORYLISTITEM: {
        if ("layout/physical_inventory_list_item_0".equals(tag)) {
          return new PhysicalInventoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for physical_inventory_list_item is invalid. Received: " + tag);
      }
      // pi_reconcile_product_activity, number 110, has three variants. pi_reconcile_product_item,
      // number 111, has one.
      case  LAYOUT_PIRECONCILEPRODUCTACTIVITY: {
        if ("layout/pi_reconcile_product_activity_0".equals(tag)) {
          return new PiReconcileProductActivityBindingImpl(component, view);
        }
        if ("layout-land/pi_reconcile_product_activity_0".equals(tag)) {
          return new PiReconcileProductActivityBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/pi_reconcile_product_activity_0".equals(tag)) {
          return new PiReconcileProductActivityBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pi_reconcile_product_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PIRECONCILEPRODUCTITEM: {
        if ("layout/pi_reconcile_product_item_0".equals(tag)) {
          return new PiReconcileProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pi_reconcile_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PISTOCKCHECKRECOITEM: {
        if ("layout/pi_stock_check_reco_item_0".equals(tag)) {
          return new PiStockCheckRecoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pi_stock_check_reco_item is invalid. Received: " + tag);
      }
      // pi_stock_check_reconcile, number 113, has three variants. pi_stock_check_reco_item, at
      // 112, and pi_stock_check_search, at 114, around it each accept only the default tag.
      case  LAYOUT_PISTOCKCHECKRECONCILE: {
        if ("layout/pi_stock_check_reconcile_0".equals(tag)) {
          return new PiStockCheckReconcileBindingImpl(component, view);
        }
        if ("layout-land/pi_stock_check_reconcile_0".equals(tag)) {
          return new PiStockCheckReconcileBindingLandImpl(component, view);
        }
        if ("layout-sw600dp/pi_stock_check_reconcile_0".equals(tag)) {
          return new PiStockCheckReconcileBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pi_stock_check_reconcile is invalid. Received: " + tag);
      }
      case  LAYOUT_PISTOCKCHECKSEARCH: {
        if ("layout/pi_stock_check_search_0".equals(tag)) {
          return new PiStockCheckSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pi_stock_check_search is invalid. Received: " + tag);
      }
      // pi_verify_discrepancy, number 115, has three variants, checked sw600dp, land, default.
      // verify_discrepancy_item, at 122, is a different layout.
      case  LAYOUT_PIVERIFYDISCREPANCY: {
        if ("layout-sw600dp/pi_verify_discrepancy_0".equals(tag)) {
          return new PiVerifyDiscrepancyBindingSw600dpImpl(component, view);
        }
        if ("layout-land/pi_verify_discrepancy_0".equals(tag)) {
          return new PiVerifyDiscrepancyBindingLandImpl(component, view);
        }
        if ("layout/pi_verify_discrepancy_0".equals(tag)) {
          return new PiVerifyDiscrepancyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pi_verify_discrepancy is invalid. Received: " + tag);
      }
      // Tags use the file name exactly as spelled. Renaming the layout file means changing this
      // string, the exception message, the InnerLayoutIdLookup key and the R.layout reference
      // together.
      case  LAYOUT_PROGRASSBARDIALOG: {
        if ("layout/prograss_bar_dialog_0".equals(tag)) {
          return new PrograssBarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prograss_bar_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_QUANTITYCHANGEALERT: {
        if ("layout/quantity_change_alert_0".equals(tag)) {
          return new QuantityChangeAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quantity_change_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIALNOITEM: {
        if ("layout/serial_no_item_0".equals(tag)) {
          return new SerialNoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serial_no_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SERIALNUMBERSELECTION: {
        if ("layout/serial_number_selection_0".equals(tag)) {
          return new SerialNumberSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serial_number_selection is invalid. Received: " + tag);
      }
      // serial_number_selection_multi_pro begins with the full name serial_number_selection, yet
      // the two cases never collide, because equals compares whole strings, not prefixes.
      case  LAYOUT_SERIALNUMBERSELECTIONMULTIPRO: {
        if ("layout/serial_number_selection_multi_pro_0".equals(tag)) {
          return new SerialNumberSelectionMultiProBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for serial_number_selection_multi_pro is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      // Number 122, the highest in use, and the last case of the last block.
      case  LAYOUT_VERIFYDISCREPANCYITEM: {
        if ("layout/verify_discrepancy_item_0".equals(tag)) {
          return new VerifyDiscrepancyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_discrepancy_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 101 to 122, which getDataBinder never sends here.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It turns the resource id into the internal
   * number, requires a tag on the view, and hands both to the switch method for that number's
   * block of 50. That method returns the Impl for the matching tag or throws. The result is null
   * when the layout id has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. Example: R.layout.activity_login gives 6,
    // and a resource id with no entry gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 means the layout is not mapped here. Since the internal numbers start at 1, this one
    // comparison separates known layouts from unknown ones, with no separate contains check.
    if(localizedLayoutId > 0) {
      // The tag must be the exact folder/name_0 string that the switch methods compare with. It is
      // what tells apart the land, sw600dp and default bindings that share one resource id.
      final Object tag = view.getTag();
      // Checked only for known layouts. A view from an unmapped layout with no tag is not an error
      // here and still returns null.
      if(tag == null) {
        // A plain RuntimeException, not the IllegalArgumentException the switch methods throw.
        // Callers get it for any mapped layout whose root view has no tag.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the block. Number 6 gives 5 / 50 = 0, number 51 gives 50 / 50 = 1,
      // and number 122 gives 121 / 50 = 2. Subtracting 1 first keeps 50 in block 0 and 100 in
      // block 1. Without it, 50 / 50 = 1 would send bottom_buttons_layout to
      // internalGetViewDataBinding1, which has no case for it.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0, numbers 1 to 50, for example activity_login at 6.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1, numbers 51 to 100, for example content_main at 51 or move_location_from at 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2, numbers 101 to 122, for example move_location_to_main at 101.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is not mapped. There is no default branch in the switch above
    // because, with numbers 1 to 122, the quotient is always 0, 1 or 2.
    return null;
  }

  /**
   * Version for a binding built from several root views. For an unknown layout id or an empty
   * array it returns null. For a known layout it only checks that the first view has a tag, then
   * returns null all the same. No layout in this mapper gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists when it
    // is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to internal number as the single-view method, with 0 for
    // unknown ids.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other entries in the array are never examined.
      final Object tag = views[0].getTag();
      // Same rule as the single-view method: a mapped layout whose first view has no tag throws
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id. All variants of a layout map to the same
   * id, so "layout-land/activity_login_0" and "layout/activity_login_0" both return
   * R.layout.activity_login. A null or unknown tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the nested class is touched, so the lookup map is not built for
    // a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block and fills the 208-entry map,
    // and later calls only read it. HashMap.get needs an exact key, including the folder prefix
    // and the _0 ending.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so an unknown tag gives 0 instead of a
    // NullPointerException from the Integer conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id back into its name, for example 5 to "model" and 1 to "data". Ids
   * outside 0 to 11 give null, because SparseArray.get returns null for missing keys. No exception
   * is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup initializes it, filling the twelve entries. The result is
    // returned as it is, including null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists one more mapper, the DataBinderMapperImpl from the data binding library's baseAdapters
   * package, for the runtime to use along with this one. Each call creates a new list and a new
   * mapper instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written with its full package name because it has the same simple name as the class being
    // declared. Importing it would clash with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from variable id to name. As a separate static nested class, it is initialized
   * only when convertBrIdToString first reads it, under Java's class initialization rules.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 12 matches the twelve entries, ids 0 to 11, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      // The ids form an unbroken range from 0 to 11, in character order of the names. "_all" sorts
      // before the lowercase names, so it comes first with id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "deletable");
      sKeys.put(3, "fromLocation");
      sKeys.put(4, "lotInfo");
      sKeys.put(5, "model");
      sKeys.put(6, "mq");
      sKeys.put(7, "selected");
      sKeys.put(8, "soProduct");
      sKeys.put(9, "stringMq");
      sKeys.put(10, "stringRequireqty");
      // Highest id, 11. Ids not in this table make convertBrIdToString return null.
      sKeys.put(11, "tA");
    }
  }

  /**
   * Holds the table from tag to layout id used by getLayoutId. Like InnerBrLookup, it is filled
   * only on first use. It has one key per tag variant, 208 in all: 41 layouts with three variants
   * give 123, the four activity_ppv layouts with two give 8, and 77 single-variant layouts give
   * 77.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The constructor argument 208 matches the count of puts in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(208);

    static {
      // Keys are the same literal tag strings the switch methods compare with. A variant added in
      // one place but not the other makes getLayoutId and getDataBinder disagree about it: one
      // returns 0 while the other builds a binding, or the reverse.
      sKeys.put("layout/activity_attach_barcode_0", R.layout.activity_attach_barcode);
      // Three keys for one layout, all with the same value. The folder prefix is lost in this
      // direction, so getLayoutId cannot tell which variant the tag came from.
      sKeys.put("layout-sw600dp/activity_by_so_pro_wise_loc_list_0", R.layout.activity_by_so_pro_wise_loc_list);
      sKeys.put("layout-land/activity_by_so_pro_wise_loc_list_0", R.layout.activity_by_so_pro_wise_loc_list);
      sKeys.put("layout/activity_by_so_pro_wise_loc_list_0", R.layout.activity_by_so_pro_wise_loc_list);
      sKeys.put("layout/activity_case_serial_number_0", R.layout.activity_case_serial_number);
      sKeys.put("layout/activity_demo_scanner_0", R.layout.activity_demo_scanner);
      sKeys.put("layout-sw600dp/activity_display_lines_0", R.layout.activity_display_lines);
      sKeys.put("layout/activity_display_lines_0", R.layout.activity_display_lines);
      sKeys.put("layout-land/activity_display_lines_0", R.layout.activity_display_lines);
      sKeys.put("layout-sw600dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout-land/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lot_number_0", R.layout.activity_lot_number);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_move_product_scan_0", R.layout.activity_move_product_scan);
      sKeys.put("layout-land/activity_move_to_location_0", R.layout.activity_move_to_location);
      sKeys.put("layout/activity_move_to_location_0", R.layout.activity_move_to_location);
      sKeys.put("layout-sw600dp/activity_move_to_location_0", R.layout.activity_move_to_location);
      sKeys.put("layout/activity_multi_move_locations_scan_0", R.layout.activity_multi_move_locations_scan);
      sKeys.put("layout-land/activity_multi_move_locations_scan_0", R.layout.activity_multi_move_locations_scan);
      sKeys.put("layout-sw600dp/activity_multi_move_locations_scan_0", R.layout.activity_multi_move_locations_scan);
      sKeys.put("layout-sw600dp/activity_multi_move_product_scan_0", R.layout.activity_multi_move_product_scan);
      sKeys.put("layout-land/activity_multi_move_product_scan_0", R.layout.activity_multi_move_product_scan);
      sKeys.put("layout/activity_multi_move_product_scan_0", R.layout.activity_multi_move_product_scan);
      sKeys.put("layout/activity_multi_move_to_location_0", R.layout.activity_multi_move_to_location);
      sKeys.put("layout/activity_pick_by_so_product_scan_0", R.layout.activity_pick_by_so_product_scan);
      sKeys.put("layout-land/activity_pick_by_so_product_scan_0", R.layout.activity_pick_by_so_product_scan);
      sKeys.put("layout-sw600dp/activity_pick_by_so_product_scan_0", R.layout.activity_pick_by_so_product_scan);
      sKeys.put("layout-sw600dp/activity_pick_by_so_select_ln_0", R.layout.activity_pick_by_so_select_ln);
      sKeys.put("layout/activity_pick_by_so_select_ln_0", R.layout.activity_pick_by_so_select_ln);
      sKeys.put("layout-land/activity_pick_by_so_select_ln_0", R.layout.activity_pick_by_so_select_ln);
      sKeys.put("layout-land/activity_pick_by_st_product_0", R.layout.activity_pick_by_st_product);
      sKeys.put("layout-sw600dp/activity_pick_by_st_product_0", R.layout.activity_pick_by_st_product);
      sKeys.put("layout/activity_pick_by_st_product_0", R.layout.activity_pick_by_st_product);
      sKeys.put("layout/activity_pick_st_list_0", R.layout.activity_pick_st_list);
      sKeys.put("layout-sw600dp/activity_pick_st_list_0", R.layout.activity_pick_st_list);
      sKeys.put("layout-land/activity_pick_st_list_0", R.layout.activity_pick_st_list);
      sKeys.put("layout-sw600dp/activity_pick_st_pro_wise_loc_list_0", R.layout.activity_pick_st_pro_wise_loc_list);
      sKeys.put("layout/activity_pick_st_pro_wise_loc_list_0", R.layout.activity_pick_st_pro_wise_loc_list);
      sKeys.put("layout-land/activity_pick_st_pro_wise_loc_list_0", R.layout.activity_pick_st_pro_wise_loc_list);
      sKeys.put("layout/activity_picker_options_0", R.layout.activity_picker_options);
      sKeys.put("layout/activity_picking_so_st_return_0", R.layout.activity_picking_so_st_return);
      sKeys.put("layout-land/activity_po_list_0", R.layout.activity_po_list);
      sKeys.put("layout-sw600dp/activity_po_list_0", R.layout.activity_po_list);
      sKeys.put("layout/activity_po_list_0", R.layout.activity_po_list);
      // activity_ppv has two keys, default and land, matching the two branches of its case in
      // internalGetViewDataBinding0.
      sKeys.put("layout/activity_ppv_0", R.layout.activity_ppv);
      sKeys.put("layout-land/activity_ppv_0", R.layout.activity_ppv);
      sKeys.put("layout/activity_ppv_pro_wise_loc_list_0", R.layout.activity_ppv_pro_wise_loc_list);
      sKeys.put("layout/activity_ppv_product_list_0", R.layout.activity_ppv_product_list);
      sKeys.put("layout-land/activity_ppv_product_list_0", R.layout.activity_ppv_product_list);
      sKeys.put("layout/activity_ppv_scan_0", R.layout.activity_ppv_scan);
      sKeys.put("layout-land/activity_ppv_scan_0", R.layout.activity_ppv_scan);
      sKeys.put("layout/activity_ppv_shortage_0", R.layout.activity_ppv_shortage);
      sKeys.put("layout-land/activity_ppv_shortage_0", R.layout.activity_ppv_shortage);
      // activity_ppvpicking has its own key and its own R.layout value, distinct from the
      // activity_ppv keys just above.
      sKeys.put("layout/activity_ppvpicking_0", R.layout.activity_ppvpicking);
      sKeys.put("layout-land/activity_put_away_by_tote_product_scan_0", R.layout.activity_put_away_by_tote_product_scan);
      sKeys.put("layout/activity_put_away_by_tote_product_scan_0", R.layout.activity_put_away_by_tote_product_scan);
      sKeys.put("layout-sw600dp/activity_put_away_by_tote_product_scan_0", R.layout.activity_put_away_by_tote_product_scan);
      sKeys.put("layout/activity_receive_by_po_pro_scan_0", R.layout.activity_receive_by_po_pro_scan);
      sKeys.put("layout-land/activity_receive_by_po_pro_scan_0", R.layout.activity_receive_by_po_pro_scan);
      sKeys.put("layout-sw600dp/activity_receive_by_po_pro_scan_0", R.layout.activity_receive_by_po_pro_scan);
      sKeys.put("layout-sw600dp/activity_receive_by_st_scan_0", R.layout.activity_receive_by_st_scan);
      sKeys.put("layout-land/activity_receive_by_st_scan_0", R.layout.activity_receive_by_st_scan);
      sKeys.put("layout/activity_receive_by_st_scan_0", R.layout.activity_receive_by_st_scan);
      sKeys.put("layout/activity_receive_po_by_product_0", R.layout.activity_receive_po_by_product);
      sKeys.put("layout-land/activity_receive_po_by_product_0", R.layout.activity_receive_po_by_product);
      sKeys.put("layout-sw600dp/activity_receive_po_by_product_0", R.layout.activity_receive_po_by_product);
      sKeys.put("layout/activity_receive_st_by_product_0", R.layout.activity_receive_st_by_product);
      sKeys.put("layout-land/activity_receive_st_by_product_0", R.layout.activity_receive_st_by_product);
      sKeys.put("layout-sw600dp/activity_receive_st_by_product_0", R.layout.activity_receive_st_by_product);
      sKeys.put("layout-sw600dp/activity_restock_0", R.layout.activity_restock);
      sKeys.put("layout-land/activity_restock_0", R.layout.activity_restock);
      sKeys.put("layout/activity_restock_0", R.layout.activity_restock);
      sKeys.put("layout/activity_restock_scan_0", R.layout.activity_restock_scan);
      sKeys.put("layout-sw600dp/activity_restock_scan_0", R.layout.activity_restock_scan);
      sKeys.put("layout-land/activity_restock_scan_0", R.layout.activity_restock_scan);
      sKeys.put("layout/activity_scan_product_location_0", R.layout.activity_scan_product_location);
      sKeys.put("layout/activity_scanned_quantity_0", R.layout.activity_scanned_quantity);
      sKeys.put("layout/activity_scanned_to_quantity_0", R.layout.activity_scanned_to_quantity);
      sKeys.put("layout/activity_shortage_list_0", R.layout.activity_shortage_list);
      sKeys.put("layout-land/activity_shortage_list_0", R.layout.activity_shortage_list);
      sKeys.put("layout-sw600dp/activity_shortage_list_0", R.layout.activity_shortage_list);
      sKeys.put("layout-land/activity_so_list_0", R.layout.activity_so_list);
      sKeys.put("layout/activity_so_list_0", R.layout.activity_so_list);
      sKeys.put("layout-sw600dp/activity_so_list_0", R.layout.activity_so_list);
      sKeys.put("layout-sw600dp/activity_st_list_0", R.layout.activity_st_list);
      sKeys.put("layout-land/activity_st_list_0", R.layout.activity_st_list);
      sKeys.put("layout/activity_st_list_0", R.layout.activity_st_list);
      sKeys.put("layout-land/activity_sub_menu_0", R.layout.activity_sub_menu);
      sKeys.put("layout/activity_sub_menu_0", R.layout.activity_sub_menu);
      sKeys.put("layout-sw600dp/activity_sub_menu_0", R.layout.activity_sub_menu);
      sKeys.put("layout/activity_tote_scan_or_select_0", R.layout.activity_tote_scan_or_select);
      sKeys.put("layout-sw600dp/activity_tote_wise_allocated_products_0", R.layout.activity_tote_wise_allocated_products);
      sKeys.put("layout/activity_tote_wise_allocated_products_0", R.layout.activity_tote_wise_allocated_products);
      sKeys.put("layout-land/activity_tote_wise_allocated_products_0", R.layout.activity_tote_wise_allocated_products);
      sKeys.put("layout-land/activity_wms_audit_0", R.layout.activity_wms_audit);
      sKeys.put("layout/activity_wms_audit_0", R.layout.activity_wms_audit);
      sKeys.put("layout-sw600dp/activity_wms_audit_0", R.layout.activity_wms_audit);
      sKeys.put("layout/activity_wms_setup_0", R.layout.activity_wms_setup);
      sKeys.put("layout-sw600dp/activity_wms_setup_0", R.layout.activity_wms_setup);
      sKeys.put("layout-land/activity_wms_setup_0", R.layout.activity_wms_setup);
      sKeys.put("layout/add_ln_bottom_sheet_dialog_0", R.layout.add_ln_bottom_sheet_dialog);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/app_barcode_reader_0", R.layout.app_barcode_reader);
      sKeys.put("layout/app_checkbox_0", R.layout.app_checkbox);
      sKeys.put("layout/bottom_buttons_layout_0", R.layout.bottom_buttons_layout);
      sKeys.put("layout/content_main_0", R.layout.content_main);
      sKeys.put("layout/dialog_pick_by_so_filter_0", R.layout.dialog_pick_by_so_filter);
      sKeys.put("layout/dialog_yes_no_0", R.layout.dialog_yes_no);
      sKeys.put("layout/drawer_options_item_0", R.layout.drawer_options_item);
      sKeys.put("layout-land/fragment_current_ppl_0", R.layout.fragment_current_ppl);
      sKeys.put("layout/fragment_current_ppl_0", R.layout.fragment_current_ppl);
      sKeys.put("layout-sw600dp/fragment_current_ppl_0", R.layout.fragment_current_ppl);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout-land/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout-sw600dp/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout-land/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout-sw600dp/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout-land/fragment_wms_log_0", R.layout.fragment_wms_log);
      sKeys.put("layout-sw600dp/fragment_wms_log_0", R.layout.fragment_wms_log);
      sKeys.put("layout/fragment_wms_log_0", R.layout.fragment_wms_log);
      sKeys.put("layout/item_current_ppl_0", R.layout.item_current_ppl);
      sKeys.put("layout/item_display_lines_0", R.layout.item_display_lines);
      sKeys.put("layout/item_home_menu_0", R.layout.item_home_menu);
      sKeys.put("layout/item_lot_number_0", R.layout.item_lot_number);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_move_product_0", R.layout.item_move_product);
      sKeys.put("layout/item_pending_rec_product_list_0", R.layout.item_pending_rec_product_list);
      sKeys.put("layout/item_pich_by_so_pro_0", R.layout.item_pich_by_so_pro);
      sKeys.put("layout/item_pick_by_st_pro_0", R.layout.item_pick_by_st_pro);
      sKeys.put("layout/item_pick_st_list_0", R.layout.item_pick_st_list);
      sKeys.put("layout/item_po_list_0", R.layout.item_po_list);
      sKeys.put("layout/item_po_product_list_0", R.layout.item_po_product_list);
      sKeys.put("layout/item_ppv_pro_loc_0", R.layout.item_ppv_pro_loc);
      sKeys.put("layout/item_ppv_product_list_0", R.layout.item_ppv_product_list);
      sKeys.put("layout/item_ppv_scan_location_0", R.layout.item_ppv_scan_location);
      sKeys.put("layout/item_ppv_shortage_list_0", R.layout.item_ppv_shortage_list);
      sKeys.put("layout/item_pro_list_by_location_0", R.layout.item_pro_list_by_location);
      sKeys.put("layout/item_receive_by_product_0", R.layout.item_receive_by_product);
      sKeys.put("layout/item_receive_by_st_product_0", R.layout.item_receive_by_st_product);
      sKeys.put("layout/item_restock_0", R.layout.item_restock);
      sKeys.put("layout/item_restock_scan_product_0", R.layout.item_restock_scan_product);
      sKeys.put("layout/item_scan_form_location_0", R.layout.item_scan_form_location);
      sKeys.put("layout/item_scan_product_0", R.layout.item_scan_product);
      sKeys.put("layout/item_scanned_location_0", R.layout.item_scanned_location);
      sKeys.put("layout/item_scanned_quantity_0", R.layout.item_scanned_quantity);
      sKeys.put("layout/item_select_ln_0", R.layout.item_select_ln);
      sKeys.put("layout/item_shortage_list_0", R.layout.item_shortage_list);
      sKeys.put("layout/item_so_list_0", R.layout.item_so_list);
      sKeys.put("layout/item_st_list_0", R.layout.item_st_list);
      sKeys.put("layout/item_st_product_list_0", R.layout.item_st_product_list);
      sKeys.put("layout/item_st_shortage_list_0", R.layout.item_st_shortage_list);
      sKeys.put("layout/item_tote_pro_loc_0", R.layout.item_tote_pro_loc);
      sKeys.put("layout/item_tote_wise_product_0", R.layout.item_tote_wise_product);
      sKeys.put("layout/item_user_scanned_product_0", R.layout.item_user_scanned_product);
      sKeys.put("layout/item_wms_log_0", R.layout.item_wms_log);
      sKeys.put("layout/load_barcode_list_activity_0", R.layout.load_barcode_list_activity);
      sKeys.put("layout-land/load_barcode_list_activity_0", R.layout.load_barcode_list_activity);
      sKeys.put("layout-sw600dp/load_barcode_list_activity_0", R.layout.load_barcode_list_activity);
      sKeys.put("layout/load_barcode_list_item_0", R.layout.load_barcode_list_item);
      sKeys.put("layout/load_inventory_activity_0", R.layout.load_inventory_activity);
      sKeys.put("layout-land/load_inventory_activity_0", R.layout.load_inventory_activity);
      sKeys.put("layout-sw600dp/load_inventory_activity_0", R.layout.load_inventory_activity);
      sKeys.put("layout-sw600dp/load_inventory_add_item_activity_0", R.layout.load_inventory_add_item_activity);
      sKeys.put("layout-land/load_inventory_add_item_activity_0", R.layout.load_inventory_add_item_activity);
      sKeys.put("layout/load_inventory_add_item_activity_0", R.layout.load_inventory_add_item_activity);
      sKeys.put("layout/load_inventory_product_item_0", R.layout.load_inventory_product_item);
      sKeys.put("layout/load_location_barcode_activity_0", R.layout.load_location_barcode_activity);
      sKeys.put("layout-land/load_location_barcode_activity_0", R.layout.load_location_barcode_activity);
      sKeys.put("layout-sw600dp/load_location_barcode_activity_0", R.layout.load_location_barcode_activity);
      sKeys.put("layout-sw600dp/move_location_from_0", R.layout.move_location_from);
      sKeys.put("layout/move_location_from_0", R.layout.move_location_from);
      sKeys.put("layout-land/move_location_from_0", R.layout.move_location_from);
      sKeys.put("layout-sw600dp/move_location_to_main_0", R.layout.move_location_to_main);
      sKeys.put("layout-land/move_location_to_main_0", R.layout.move_location_to_main);
      sKeys.put("layout/move_location_to_main_0", R.layout.move_location_to_main);
      sKeys.put("layout/navigation_header_view_0", R.layout.navigation_header_view);
      sKeys.put("layout/or_layout_horizontal_0", R.layout.or_layout_horizontal);
      sKeys.put("layout/or_layout_vertical_0", R.layout.or_layout_vertical);
      sKeys.put("layout/pending_parts_verification_list_item_0", R.layout.pending_parts_verification_list_item);
      sKeys.put("layout/pending_pro_rec_item_0", R.layout.pending_pro_rec_item);
      sKeys.put("layout-sw600dp/pending_product_receive_activity_0", R.layout.pending_product_receive_activity);
      sKeys.put("layout-land/pending_product_receive_activity_0", R.layout.pending_product_receive_activity);
      sKeys.put("layout/pending_product_receive_activity_0", R.layout.pending_product_receive_activity);
      sKeys.put("layout-sw600dp/physical_inventory_list_0", R.layout.physical_inventory_list);
      sKeys.put("layout/physical_inventory_list_0", R.layout.physical_inventory_list);
      sKeys.put("layout-land/physical_inventory_list_0", R.layout.physical_inventory_list);
      sKeys.put("layout/physical_inventory_list_item_0", R.layout.physical_inventory_list_item);
      sKeys.put("layout/pi_reconcile_product_activity_0", R.layout.pi_reconcile_product_activity);
      sKeys.put("layout-land/pi_reconcile_product_activity_0", R.layout.pi_reconcile_product_activity);
      sKeys.put("layout-sw600dp/pi_reconcile_product_activity_0", R.layout.pi_reconcile_product_activity);
      sKeys.put("layout/pi_reconcile_product_item_0", R.layout.pi_reconcile_product_item);
      sKeys.put("layout/pi_stock_check_reco_item_0", R.layout.pi_stock_check_reco_item);
      sKeys.put("layout/pi_stock_check_reconcile_0", R.layout.pi_stock_check_reconcile);
      sKeys.put("layout-land/pi_stock_check_reconcile_0", R.layout.pi_stock_check_reconcile);
      sKeys.put("layout-sw600dp/pi_stock_check_reconcile_0", R.layout.pi_stock_check_reconcile);
      sKeys.put("layout/pi_stock_check_search_0", R.layout.pi_stock_check_search);
      sKeys.put("layout-sw600dp/pi_verify_discrepancy_0", R.layout.pi_verify_discrepancy);
      sKeys.put("layout-land/pi_verify_discrepancy_0", R.layout.pi_verify_discrepancy);
      sKeys.put("layout/pi_verify_discrepancy_0", R.layout.pi_verify_discrepancy);
      sKeys.put("layout/prograss_bar_dialog_0", R.layout.prograss_bar_dialog);
      sKeys.put("layout/quantity_change_alert_0", R.layout.quantity_change_alert);
      sKeys.put("layout/serial_no_item_0", R.layout.serial_no_item);
      sKeys.put("layout/serial_number_selection_0", R.layout.serial_number_selection);
      sKeys.put("layout/serial_number_selection_multi_pro_0", R.layout.serial_number_selection_multi_pro);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      // Last of the 208 entries. For single-variant layouts like this one, the default-folder key
      // is the only tag that maps back to the layout.
      sKeys.put("layout/verify_discrepancy_item_0", R.layout.verify_discrepancy_item);
    }
  }
}
