/*
 * Guides a picker through picking the products of one ticket, location by location. groupProducts
 * turns the response passed in the intent into one group per distinct pick location, each holding
 * an entry for every product stored there. Input comes from the scan field's watcher or from
 * camera scanner results. A location barcode has to match first, and after that product barcodes
 * add their pack quantity to the selected entry's scanqty, capped by the required total and by the
 * location's on-hand quantity. resetData redraws the screen after each change, writes counts back
 * into the response and advances the groupIndex/productIndex cursor once a product is complete.
 * When everything is scanned, completeProcess checks the totals, generateRequest builds the
 * request from the written-back counts, and callShortageApi sends it and finishes the screen with
 * a result.
 */
package com.torbeza.gwmsmobileapp.views.activitys

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.torbeza.gwmsmobileapp.R
import com.torbeza.gwmsmobileapp.apimodals.EventModel
import com.torbeza.gwmsmobileapp.apimodals.PPVPicking.PPLGroup
import com.torbeza.gwmsmobileapp.apimodals.PPVPicking.PPLProduct
import com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request.PpvShortageRequest
import com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request.ShortagePicklocationsItem
import com.torbeza.gwmsmobileapp.apimodals.ppvShortage.request.ShortageProductsItem
import com.torbeza.gwmsmobileapp.apimodals.ppv_detail.response.PpvDetailResponse
import com.torbeza.gwmsmobileapp.base.BaseActivity
import com.torbeza.gwmsmobileapp.databinding.ActivityPpvpickingBinding
import com.torbeza.gwmsmobileapp.databinding.BottomButtonsLayoutBinding
import com.torbeza.gwmsmobileapp.databinding.QuantityChangeAlertBinding
import com.torbeza.gwmsmobileapp.databinding.ToolbarLayoutBinding
import com.torbeza.gwmsmobileapp.interfaces.AppDialogListener
import com.torbeza.gwmsmobileapp.interfaces.BarcodeTextWatcher
import com.torbeza.gwmsmobileapp.interfaces.OnApiCallResponse
import com.torbeza.gwmsmobileapp.modals.ToolbarOptions
import com.torbeza.gwmsmobileapp.utils.AppConstants
import com.torbeza.gwmsmobileapp.utils.Logger
import com.torbeza.gwmsmobileapp.views.dialogs.AppDialog
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Clicks on the location field, the product field and both bottom buttons come here; the
 * scanned-quantity field gets its own lambda in initListeners.
 */
class PPVPickingActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val TAG = "PPVPickingActivity"
        /**
         * These request codes tell the two camera scanner launches apart when their results reach
         * onActivityResult.
         */
        private const val LOCATION_SCAN_CODE = 2000
        private const val PRODUCT_SCAN_CODE = 2001
    }

    /**
     * Holds the products to pick, and also receives the qs counts that setQSScannedInResponse
     * writes back, which generateRequest later reads.
     */
    private var ppvDetailResponse: PpvDetailResponse? = null
    /**
     * The product id at the "position" extra; groupProducts uses it to choose the group and entry
     * the screen starts on.
     */
    private var firstProductId = "0"
    private var firstProductIndex = 0
    /**
     * Cursor into pplGroups and into that group's productList; moveToNext advances the product
     * first, then the group, and wraps the group back to 0 while anything is left unscanned.
     */
    private var groupIndex = 0
    private var productIndex = 0
    private var pplGroups: MutableList<PPLGroup> = ArrayList()
    /**
     * The group shown on screen; getTotalScannedExceptCurrent skips entries whose locid matches
     * this one.
     */
    private var selectedLocation: PPLGroup? = null
    var selectedProduct: PPLProduct? = null
    lateinit var binding: ActivityPpvpickingBinding
    lateinit var toolBinding: ToolbarLayoutBinding
    lateinit var bottomBinding: BottomButtonsLayoutBinding
    lateinit var toolbarOptions: ToolbarOptions
    /**
     * Non-null only after a location barcode has matched. It routes the next scan to product
     * matching and gates the product scanner and the quantity dialog; clearBarcode resets it.
     */
    private var scannedLocation: PPLGroup? = null
    /**
     * A single request object; generateRequest overwrites its fields on each completion attempt.
     */
    private val ppvShortageRequest: PpvShortageRequest = PpvShortageRequest()
    /**
     * Only reacts to text in cvScan. The field is emptied after every scan so that each barcode
     * arrives on its own.
     */
    private val textWatcher = BarcodeTextWatcher { editText: EditText?, txt: String ->
        if (editText == binding.cvScan && !TextUtils.isEmpty(txt)) {
            if (scannedLocation == null) {
                scanLocationBarcode(txt)
            } else {
                scanProductBarcode(txt)
            }
        }
        binding.cvScan.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ppvpicking)
        initUI()
        // Without this extra nothing is grouped, pplGroups stays empty, and no location or product
        // is ever selected.
        if (intent.hasExtra("ppvAllProducts")) {
            ppvDetailResponse = intent.getParcelableExtra("ppvAllProducts")
            firstProductIndex = intent.getIntExtra("position", 0)
            groupProducts()
        }
    }

    private fun initUI() {
        toolbarOptions = ToolbarOptions(binding.toolBar, getString(R.string.scan_location)).setHasBarcode(false)
        initToolBar(toolbarOptions)
        toolBinding = toolbarOptions.toolbarLayoutBinding
        bottomBinding = binding.bottomButtonsLayout
        bottomBinding.btnRight.text = getString(R.string.next)
        initListeners()
    }

    private fun groupProducts() {
        pplGroups = ArrayList()
        // The !! and get throw when the response, its list or that product id is missing, or when
        // the position is out of range.
        firstProductId = ppvDetailResponse?.ppvsoproductlist?.get(firstProductIndex)?.productid!!
        // load ppl locations into groups
        ppvDetailResponse?.ppvsoproductlist?.forEach {
            // One product without locations aborts the whole screen: the alert is shown, the
            // activity finishes, and the return skips all remaining grouping and selection.
            if (it.ppllocation.isNullOrEmpty()) {
                AppConstants.displayDefaultAlert(mActivity, getString(R.string.error_no_ppl_location_qty))
                finish()
                return
            }
            it.ppllocation.forEach { ppllocation ->
                if (pplGroups.none { item -> item.locid == ppllocation.locid }) {
                    val group = PPLGroup()
                    group.pplid = ppllocation.pplid
                    group.locid = ppllocation.locid
                    group.locname = ppllocation.locname
                    group.locbarcode = ppllocation.locbarcode
                    group.fromtopSequence = ppllocation.fromtopSequenceAsInt
                    pplGroups.add(group)
                }
            }
        }

        // load products list under PPLGroup
        pplGroups.forEach { group ->
            ppvDetailResponse?.ppvsoproductlist?.forEach {
                it.ppllocation.filter { item ->
                    item.locid == group.locid
                }.forEach { ppllocationitem ->
                    group.productList.add(PPLProduct().apply {
                        productid = it.productid
                        productnumber = it.productnumber
                        productname = it.productname
                        unitbarcode = it.unitbarcode
                        unitbarcodeQty = it.unitbarcodeQty
                        casebarcode = it.casebarcode
                        casebarcodeQty = it.casebarcodeQty
                        innercasebarcode = it.innercasebarcode
                        innercasebarcodeQty = it.innercasebarcodeQty
                        totalqty = it.totalQtyAsInt
                        qoh = ppllocationitem.qty
                        salesorderid = it.salesorderid
                        salesorderNo = it.salesorderNo
                        sequenceNo = it.sequenceNoAsInt
                        isbo = it.isBo
                    })
                }

            }

        }

        // With one group holding one product there is nothing for Next to go to, so the right
        // button starts as complete.
        if (hasOnlyOne()) {
            bottomBinding.btnRight.text = resources.getString(R.string.complete_process)
        }
        if (pplGroups.isNotEmpty()) {
            // Every product that reaches this point has at least one location entry, so some group
            // contains firstProductId; the screen starts on its first entry in that group.
            groupIndex = pplGroups.indexOfFirst { ppl -> ppl.productList.any { it.productid == firstProductId } }
            productIndex = pplGroups[groupIndex].productList.indexOfFirst { it.productid == firstProductId }
        }
        updateSelection()
        resetData()
    }

    /**
     * Copies the cursor into the selection; productIndex must lie within the group's list, and an
     * empty group leaves no selected product.
     */
    private fun updateSelection() {
        if (pplGroups.isEmpty()) {
            return
        }
        selectedLocation = pplGroups[groupIndex]
        selectedProduct = if (selectedLocation?.productList.isNullOrEmpty()) null else pplGroups[groupIndex].productList[productIndex]
    }

    /**
     * Refreshes the labels, writes qs back into the response, and calls moveToNext once the
     * product's total is met. Because moveToNext calls resetData again, a run of already-complete
     * products is skipped recursively until an incomplete one is found or isAllPartScanned stops
     * the chain.
     */
    private fun resetData() {
        if (selectedLocation != null) {
            binding.txtLocationVal.text = selectedLocation?.locname
        }
        selectedProduct?.apply {
            try {
                binding.txtPnVal.text = productnumber ?: ""
                binding.txtBarcodeVal.text = unitbarcode ?: ""
                binding.txtSoVal.text = salesorderNo ?: ""
                // PAQ shows the required total. SQ shows what has been scanned for this product
                // and sequence across all locations, not only the current one.
                binding.txtPaqVal.text = AppConstants.formatAsDecimal(totalqty)
                binding.txtSqVal.text = AppConstants.formatAsDecimal(getTotalScanned(this))
                binding.txtLocationQohVal.text = AppConstants.formatAsDecimal(qoh)
                setQSScannedInResponse(this)

                // move to the next product once this one is fully scanned
                if (totalqty == getTotalScanned(this)) {
                    moveToNext()
                }
            } catch (ex: Exception) {
                // The catch also covers first() in setQSScannedInResponse throwing when no
                // response item or location matches.
                ex.printStackTrace()
                errorMessage(getString(R.string.something_went_wrong))
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.barcodeLocation) {
            // A missing camera permission is only requested here, and the scanner is not started
            // on this click; a later tap starts it once the permission is granted.
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)

            } else {
                AppConstants.startScannerActivity(this, LOCATION_SCAN_CODE, getString(R.string.please_scan_location))
            }
        } else if (v == binding.barcodeProduct) {
            if (scannedLocation == null) {
                errorMessage("Please scan location first!")
                return
            }
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 100)

            } else {
                AppConstants.startScannerActivity(this, PRODUCT_SCAN_CODE, getString(R.string.please_scan_product))
            }
        } else if (v == bottomBinding.btnLeft) {
            finish()
        } else if (v == bottomBinding.btnRight) {
            // The button's label decides its action. Next skips ahead, clearing the scanned
            // location so the next one has to be scanned. Otherwise the listeners are removed
            // before completeProcess to block repeat taps; the failure paths call initListeners to
            // restore them.
            if (bottomBinding.btnRight.text == getString(R.string.next)) {
                // With a single product, Next does nothing.
                if (hasOnlyOne()) {
                    return
                }
                clearBarcode()
                moveToNext()
            } else {
                clearListener()
                completeProcess()
            }
        }
    }

    private fun hasOnlyOne(): Boolean {
        return pplGroups.size == 1 && pplGroups[0].productList.size == 1
    }


    /**
     * Example: group A has 2 products and group B has 1. At A index 1, productIndex becomes 2,
     * which equals the size, so the cursor moves to B index 0 and the location must be rescanned.
     * At B, groupIndex reaches 2, which equals the group count, and the cursor wraps to A if
     * anything is still unscanned.
     */
    private fun moveToNext() {
        if (isAllPartScanned) {
            // change next button title and disable search options
            bottomBinding.btnRight.text = getString(R.string.complete_process)
            disableNewEntries()
            return
        }
        productIndex++
        Logger.e(TAG, "GroupIndex=$groupIndex ProductIndex=$productIndex")
        Logger.e(TAG, "PPL group = ${Gson().toJson(pplGroups)}")
        // When a group's products are used up, clearBarcode drops scannedLocation, so the picker
        // has to scan the next location.
        if (pplGroups[groupIndex].productList.size == productIndex) {
            productIndex = 0
            groupIndex++
            clearBarcode()
            if (pplGroups.size == groupIndex) {
                if (isAllPartScanned) {
                    // change next button title to complete and disable search options
                    clearBarcode()
                    bottomBinding.btnRight.text = getString(R.string.complete_process)
                    disableNewEntries()
                    return
                } else {
                    groupIndex = 0
                }
            }

            updateSelection()
            resetData()
        } else {
            // Moving within the same group clears only the product field; scannedLocation stays,
            // so the next product can be scanned without rescanning the location.
            selectedProduct = null
            binding.barcodeProduct.setText("", true)
            updateSelection()
            resetData()
        }
    }

    /**
     * Stops the scanners and the SQ field, but leaves the bottom buttons live so that Complete can
     * still be pressed.
     */
    private fun disableNewEntries() {
        binding.txtSqVal.isEnabled = false
        binding.barcodeProduct.setOnClickListener(null)
        binding.barcodeLocation.setOnClickListener(null)
    }

    private fun clearBarcode() {
        binding.barcodeLocation.setText("", true)
        binding.barcodeProduct.setText("", true)
        // reset default toolbar title
        updateTitle(getString(R.string.scan_location))
        // reset scanned location and selected product
        scannedLocation = null
        selectedProduct = null
        selectedProduct = null
    }

    /**
     * True when each entry's total across its locations equals its totalqty; all entries of one
     * product share that total, so they pass together. An empty pplGroups yields true.
     */
    private val isAllPartScanned: Boolean
        get() = pplGroups.all { locationItem ->
            locationItem.productList.all { productItem ->
                productItem.totalqty == getTotalScanned(productItem)
            }
        }

    /**
     * Both scanners return the barcode in the "data" extra; cancelled scans are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOCATION_SCAN_CODE && resultCode == Activity.RESULT_OK) {
            scanLocationBarcode(data?.getStringExtra("data"))
        }
        if (requestCode == PRODUCT_SCAN_CODE && resultCode == Activity.RESULT_OK) {
            scanProductBarcode(data?.getStringExtra("data") ?: null)
        }
    }

    /**
     * Matches the barcode case-insensitively against each group's locbarcode; if several groups
     * share a barcode, the last one wins.
     */
    private fun scanLocationBarcode(barcode: String?) {
        var index = -1
        pplGroups.forEachIndexed { position, ppLocationItem ->
            if (ppLocationItem.locbarcode.equals(barcode, true)) {
                index = position
            }
        }
        if (index != -1) {
            // productIndex carries over from the current position and is reset when it is past the
            // new group's products.
            if (pplGroups[index].productList.size <= productIndex) {
                productIndex = 0
            }
            groupIndex = index
            scannedLocation = pplGroups[index]
            selectedLocation = scannedLocation
            // Sets the selection directly instead of going through updateSelection; the resetData
            // call that follows may then advance it.
            selectedProduct = pplGroups[index].productList[productIndex]
            binding.barcodeLocation.setText(selectedLocation?.locname)
            updateTitle(getString(R.string.scan_product))
            resetData()

        } else {
            // An unknown barcode leaves all state unchanged.
            errorMessage("\"$barcode\" - No location found with that barcode!")
        }
    }

    /**
     * Tries the unit barcode, then the case barcode, then the inner case barcode, and adds the
     * matching pack quantity to this entry's scanqty. For example, a case quantity of 12 on
     * scanqty 0 proposes 12. Without a selected product the scan is only logged.
     */
    private fun scanProductBarcode(barcode: String?) {
        selectedProduct?.apply {
            if (unitbarcode.equals(barcode, true) || casebarcode.equals(barcode, true) || innercasebarcode.equals(barcode, true)) {
                binding.barcodeProduct.setText(barcode, true)
                if (unitbarcode.equals(barcode, true)) {
                    updateScannedQty(scanqty + unitBarcodeQtyAsInt)
                } else if (casebarcode.equals(barcode, true)) {
                    updateScannedQty(scanqty + caseBarcodeQtyAsInt)
                } else if (innercasebarcode.equals(barcode, true)) {
                    updateScannedQty(scanqty + innerCaseBarcodeQtyAsInt)
                }
            } else {
                binding.barcodeProduct.setText("", true)
                errorMessage("\"$barcode\" - You may have scanned wrong product!")
            }
        } ?: run {
            Log.e(TAG, "scanProductBarcode: nuuullll")
        }
    }

    /**
     * qty is the proposed new scanqty for this location entry. Example: totalqty 10, 4 scanned at
     * other locations, a case of 12 on scanqty 0. tempqty goes 12, then 10, and since 10 + 4 > 10
     * it drops to 6. With qoh 6 this is accepted, the total reaches 10, the toast shows and
     * resetData advances.
     */
    private fun updateScannedQty(qty: Int) {
        selectedProduct?.apply {
            // A product that is already complete rejects further scans without changing anything.
            if (totalqty == getTotalScanned(this@apply)) {
                errorMessage(getString(R.string.more_qty_scanned))
                return
            }
            var tempqty = qty
            if (tempqty > totalqty) {
                tempqty = totalqty
            }
            val totalScanned = getTotalScannedExceptCurrent(this@apply)
            if (tempqty + totalScanned > totalqty) {
                tempqty -= tempqty + totalScanned - totalqty
            }
            // The on-hand check runs after clamping, so a pack larger than the remaining need is
            // accepted as long as the clamped amount fits the location.
            if (tempqty > selectedProduct?.qoh ?: 0) {
                errorMessage(getString(R.string.more_qty_scanned_qoh))
                return
            }
            scanqty = tempqty
            if (scanqty > totalqty) {
                scanqty = totalqty
            }
            if (scanqty == totalqty) Toast.makeText(this@PPVPickingActivity, "$productnumber scanned.", Toast.LENGTH_SHORT).show()
            resetData()
        }
    }

    /**
     * Sums scanqty over every entry in every group with the same productid and sequenceNo, so the
     * same product on a different sequence is counted separately.
     */
    private fun getTotalScanned(mProduct: PPLProduct): Int {
        var totalScanned = 0
        pplGroups.forEach { ppLocationItem ->
            ppLocationItem.productList.filter { item -> item.productid == mProduct.productid && item.sequenceNo == mProduct.sequenceNo }.forEach { item -> totalScanned += item.scanqty }
        }
        return totalScanned
    }

    /**
     * Same sum, but skipping the group whose locid matches the selected location, which gives what
     * has been scanned elsewhere.
     */
    private fun getTotalScannedExceptCurrent(mProduct: PPLProduct): Int {
        var totalScanned = 0
        pplGroups.forEach { ppLocationItem ->
            if (ppLocationItem.locid != selectedLocation?.locid) {
                ppLocationItem.productList.filter { item -> item.productid == mProduct.productid && item.sequenceNo == mProduct.sequenceNo }.forEach { item -> totalScanned += item.scanqty }
            }
        }
        return totalScanned
    }

    private fun errorMessage(msg: String) {
        AppDialog.getInstance(this).setMessage(msg).showCloseButton().show()
    }

    /**
     * The barcode listener is attached only while the screen is resumed. Focus is requested after
     * a short delay so that the scan field receives scanner input.
     */
    override fun onResume() {
        super.onResume()
        binding.cvScan.addBarcodeListener(textWatcher)
        binding.root.postDelayed({ binding.cvScan.requestFocus() }, 100)
    }

    override fun onPause() {
        super.onPause()
        binding.cvScan.removeBarcodeListener()
    }

    /**
     * Runs the totals on a background thread: the totalQtyAsInt of products with a location list
     * against the scanqty summed over all entries. Both sums are built from whole numbers, so the
     * exact double comparison holds. For example, a required 10 + 5 against 15 scanned finalizes.
     * The outcome is applied on the UI thread.
     */
    private fun completeProcess() {
        Thread {
            var requireQty = 0.0
            var scannedQty = 0.0
            var hasNoLocationProduct = false
            ppvDetailResponse?.ppvsoproductlist!!.forEach {
                // A null location list sets the flag, and that product's total is not counted.
                if (it.ppllocation != null) {
                    requireQty += it.totalQtyAsInt
                } else {
                    hasNoLocationProduct = true
                }
            }
            pplGroups.forEach {
                it.productList.forEach { pplProduct ->
                    scannedQty += pplProduct.scanqty
                }
            }
            val allScan = requireQty == scannedQty
            runOnUiThread {
                if (hasNoLocationProduct) {
                    AppConstants.displayDefaultAlert(mActivity, getString(R.string.error_no_ppl_location_qty))
                    initListeners()
                } else if (allScan) {
                    generateRequest(getString(R.string.so_finlaized))
                } else {
                    initListeners()
                    AppConstants.displayDefaultAlert(this, "You have scanned less barcode qty than the OQ that are on this ticket.")
                }
            }
        }.start()
    }

    /**
     * Builds one item per response product from the qs values written back by
     * setQSScannedInResponse. Example: total 10 and qs 7 give pickqty "7" and discrepancyqty 3.
     * The mode is backorder when isBo, otherwise cancel when isCnl, otherwise null. Only locations
     * with qs > 0 are listed.
     */
    private fun generateRequest(msg: String) {
        Thread {
            // These flag values are sent unchanged with every finalize request.
            ppvShortageRequest.iswithoutppl = false
            ppvShortageRequest.autoRefreshMinute = 30
            ppvShortageRequest.autogetnextticket = "no"
            ppvShortageRequest.reportshortagerequire = "yes"
            val productItems = ArrayList<ShortageProductsItem>()
            ppvDetailResponse!!.apply {
                ppvsoproductlist.forEach {
                    val item = ShortageProductsItem()
                    item.soid = it.salesorderid
                    item.sonumber = it.salesorderNo
                    item.productid = it.productid
                    item.pickqty = it.qs.toString()
                    item.module = "SalesOrder"
                    item.sequenceNo = it.sequenceNo
                    item.discrepancysmode = if (it.isBo) "backorder" else if (it.isCnl) "cancel" else null
                    item.discrepancyqty = it.totalQtyAsInt - it.qs
                    val locationitems = ArrayList<ShortagePicklocationsItem>()
                    it.ppllocation.forEach { locationItem ->
                        if (locationItem.qs > 0) {
                            val ppl = ShortagePicklocationsItem()
                            ppl.picklocation = locationItem.locname
                            ppl.picklocationid = locationItem.locid
                            ppl.isTote = locationItem.isTote
                            ppl.pickqty = locationItem.qs.toString()
                            locationitems.add(ppl)
                        }
                    }
                    item.picklocations = locationitems
                    productItems.add(item)
                }
                ppvShortageRequest.products = productItems
            }
            runOnUiThread { callShortageApi(ppvShortageRequest, msg) }
        }.start()
    }

    /**
     * The progress indicator stays up until one of the callbacks runs. Only a statusCode of "100"
     * counts as success; any other code shows the server's message, or a generic one when it is
     * empty.
     */
    private fun callShortageApi(request: PpvShortageRequest, msg: String) {
        showProgress()
        AppConstants.callApi(this, "fnPPVSOFinalize", request, object : OnApiCallResponse {
            override fun onSuccess(apiName: String, status: String, statusCode: String, data: JSONObject) {
                hideProgress()
                if (statusCode == "100") {
                    AppDialog.getInstance(mActivity).setIconResource(R.drawable.ic_success, resources.getColor(R.color.pure_white)).setMessage(msg).showCloseButton().setAppDialogListener(object : AppDialogListener {
                        override fun onClose() {
                            // On close, the EventBus event is posted before the result is set and
                            // the activity finishes.
                            val eventList: MutableList<Any> = ArrayList()
                            eventList.add("finish scan activity and refresh ppv list")
                            EventBus.getDefault().post(EventModel(eventList))
                            val intent = Intent()
                            // The extra holds the selected product's salesorderid, which is null
                            // when no product is selected at that moment.
                            intent.putExtra("productid", selectedProduct?.salesorderid)
                            setResult(111, intent)
                            finish()
                        }

                        override fun onYes() {}
                        override fun onNo() {}
                    }).show()
                } else {
                    initListeners()
                    AppConstants.displayDefaultAlert(mActivity, data.optString("message").ifEmpty { getString(R.string.something_went_wrong) })
                }
            }

            override fun onFail(error: String) {
                initListeners()
                hideProgress()
                AppConstants.displayDefaultAlert(mActivity, error)
            }
        })
    }

    /**
     * Called at start-up and after each failed completion, so it also re-attaches the click
     * listeners that clearListener and disableNewEntries removed. The SQ field opens manual entry
     * only after a location has been scanned.
     */
    private fun initListeners() {
        bottomBinding.btnLeft.setOnClickListener(this)
        bottomBinding.btnRight.setOnClickListener(this)
        binding.barcodeLocation.setOnClickListener(this)
        binding.barcodeProduct.setOnClickListener(this)
        binding.txtSqVal.setOnClickListener {
            if (scannedLocation != null) {
                showRQChangeDialog()
            } else {
                errorMessage(getString(R.string.please_scan_location))
            }
        }
    }

    /**
     * Opens prefilled with the selected product's total across all locations. The keyboard's Done
     * action and the OK button both go to performActionDone; empty input dismisses the dialog with
     * an error. The keyboard is shown after a 250 ms delay.
     */
    fun showRQChangeDialog() {
        val alertBinding = DataBindingUtil.inflate<QuantityChangeAlertBinding>(layoutInflater, R.layout.quantity_change_alert, null, false)
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setTitle("Scanned Quantity")
        alertBinding.tilQuantity.hint = "QS"
        alertBinding.edtQuantity.hint = "0"
        if (selectedProduct != null) {
            alertBinding.edtQuantity.setText(getTotalScanned(selectedProduct!!).toString())
        }
        alertDialog.setCancelable(false)
        alertBinding.edtQuantity.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (alertBinding.edtQuantity.text.toString().trim().isNotEmpty()) {
                    performActionDone(alertDialog, alertBinding.edtQuantity.text.toString().trim().toInt())
                } else {
                    alertDialog.dismiss()
                    errorMessage("Enter valid qty")
                }
            }
            // Returning false leaves the default editor-action handling in place.
            false
        }
        Handler(Looper.getMainLooper()).postDelayed({
            AppConstants.showKeyboard(alertBinding.edtQuantity)
            alertBinding.edtQuantity.requestFocus()
        }, 250)
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok)) { dialog, which ->
            if (alertBinding.edtQuantity.text.toString().trim().isNotEmpty()) {
                performActionDone(alertDialog, alertBinding.edtQuantity.text.toString().trim().toInt())
            } else {
                alertDialog.dismiss()
                errorMessage("Enter valid qyt")
            }
        }
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)) { dialog, which ->
            alertDialog.dismiss()
            Handler(Looper.getMainLooper()).postDelayed({
                AppConstants.hideKeyboard(
                    this
                )
            }, 250)
        }
        alertDialog.setView(alertBinding.root)
        alertDialog.show()
    }

    /**
     * sq is the desired total across all locations, and this entry gets sq minus what other
     * locations hold. Example: totalqty 10, 4 elsewhere, sq 9 gives tempQty 5, which fits a qoh of
     * 5, so scanqty becomes 5 and the total is 9. An sq of 3 gives -1, which is clamped to 0, so
     * the total cannot drop below the other locations' 4 from here.
     */
    private fun performActionDone(alertDialog: AlertDialog, sq: Int) {
        alertDialog.dismiss()
        selectedProduct?.apply {
            if (sq > totalqty) {
                errorMessage(getString(R.string.more_qty_scanned))
                return
            }
            var tempQty = sq - getTotalScannedExceptCurrent(this@apply)
            if (tempQty > selectedProduct?.qoh ?: 0) {
                errorMessage(getString(R.string.more_qty_scanned_qoh))
                return
            }
            if (tempQty < 0) {
                tempQty = 0
            }
            val initialScannedQty = getTotalScannedExceptCurrent(this@apply)
            if (tempQty + initialScannedQty > totalqty) {
                tempQty -= tempQty + initialScannedQty - totalqty
            }
            scanqty = tempQty
            if (scanqty > totalqty) {
                scanqty = totalqty
            }
            if (getTotalScanned(this@apply) == totalqty) {
                Toast.makeText(this@PPVPickingActivity, "$productnumber scanned.", Toast.LENGTH_SHORT).show()
            }
            resetData()
        }
        // The keyboard is hidden after a delay, once the dialog has been dismissed.
        Handler(Looper.getMainLooper()).postDelayed({ AppConstants.hideKeyboard(this) }, 250)
    }

    /**
     * Writes counts back into the response so generateRequest can send them. qs on the product is
     * the total over all locations; qs on the location is this location's scanqty. The response
     * keeps sequenceNo as a string, hence toString. first throws when nothing matches, and
     * resetData's catch reports it.
     */
    private fun setQSScannedInResponse(selectedProduct: PPLProduct) {
        ppvDetailResponse?.apply {
            val item = ppvsoproductlist.first { it.productid == selectedProduct.productid && it.sequenceNo == selectedProduct.sequenceNo.toString() }
            item.qs = getTotalScanned(selectedProduct)
            val locationItem = item.ppllocation.first { selectedLocation?.locid == it.locid }
            locationItem.qs = selectedProduct.scanqty
        }
    }

    /**
     * Removes the four click listeners while a completion is running; the SQ field's listener is
     * left in place.
     */
    private fun clearListener() {
        bottomBinding.btnLeft.setOnClickListener(null)
        bottomBinding.btnRight.setOnClickListener(null)
        binding.barcodeLocation.setOnClickListener(null)
        binding.barcodeProduct.setOnClickListener(null)
    }

    private fun updateTitle(title: String) {
        toolBinding.txtTitle.text = title
    }
}
