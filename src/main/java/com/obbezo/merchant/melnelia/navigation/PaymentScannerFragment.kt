/*
 * Hosts a camera scanning screen that binds a CameraX preview and an image analysis use case to
 * this fragment's lifecycle and hands frames to a ScanController. onViewCreated builds the
 * back-lens selector, registers the permission launcher and callbacks, and then asks for camera
 * permission. When the permission is already held, requestCameraPermission calls startCamera,
 * which returns early until cameraProvider is set. dismiss observes the view models' events and
 * requests the ProcessCameraProvider only while the fragment-scoped StateViewModel has none yet.
 * onResume rebinds the camera, while onPause and onDestroy stop recognition.
 */
package com.obbezo.merchant.melnelia.navigation

import app.tasks2.TaskRunnable
import app.common.ContentGroup
import app.common.PermissionRequester
import android.Manifest
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.bindings2.FragmentActionCallback
import app.bindings2.FunctionObserver
import app.ui.MultiTouchListener
import com.obbezo.merchant.R
import com.obbezo.merchant.core.BaseActivity
import com.obbezo.merchant.core.view.scanner.BaseScannerFragment
import scanner.analysis.ScanController
import app.home.StateViewModel
import app.viewmodel.ReportViewModel
import app.databinding.ScannerBindingBase
import app.bootstrap.AppSession
import amount.AmountViewModel
import com.bumptech.glide.setOnSingleClickListener
import com.bumptech.glide.setTopMargin
import com.obbezo.merchant.core.BaseFragment
import melnelia.lifecycle.Callback
import melnelia.lifecycle.PaymentScannerActionHandler
import melnelia.lifecycle.PaymentScannerZoomListener
import app.payment.scan.ScanViewModel

class PaymentScannerFragment : BaseScannerFragment<ScannerBindingBase>(), ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Activity-scoped, so this model outlives the fragment. onViewCreated therefore clears its
     * statusLiveData and currentRequest for each new view.
     */
    val scanViewModel: ScanViewModel by activityViewModels()

    val amountViewModel: AmountViewModel by activityViewModels()
    override fun getScreenInfo(): Pair<ContentGroup, String> = Pair(ContentGroup.CONTENT_GROUP_RECEIVE_SERVICE, "scan_qrcode")

    /**
     * Scoped to this fragment, unlike the other view models. dismiss keeps the camera provider
     * request in its liveData, so the request is made once for each instance of this model.
     */
    val paymentViewModel: StateViewModel by viewModels()

    val cameraViewModel: ReportViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated before requestCameraPermission can reach startCamera. Reading it
     * earlier throws.
     */
    lateinit var cameraSelector: CameraSelector
    /**
     * Stays null until startCamera binds the preview. Its cameraInfo decides whether the flash
     * button is shown.
     */
    var camera: Camera? = null
    val permissionHelper = PermissionRequester()
    var flashOn = false
    val lensFacing = CameraSelector.LENS_FACING_BACK
    var scaleDetector: ScaleGestureDetector? = null
    /**
     * When true, the next onResume requests permission instead of starting the camera. It clears
     * the flag first, so this happens only once.
     */
    var retryPermission = false
    var previewState = 0

    //to check if the close button margin is applied
    var marginApplied = false
    /**
     * startCamera does nothing while this is null.
     */
    var cameraProvider: ProcessCameraProvider? = null
    var preview: Preview? = null
    var imageAnalysis: ImageAnalysis? = null
    var analyzer: ScanController? = null
    var analyzerBound = false

    val scaleListener = PaymentScannerZoomListener(this)
    val gestureListener = PaymentScannerActionHandler(this, 6)
    /**
     * Rebuilds both use cases on every call: it binds a new 4:3 preview to the preview view's
     * surface, then replaces the ScanController and binds a new 4:3 analysis use case. Because
     * unbindAll runs first, repeated calls from onResume replace the earlier bindings rather than
     * adding to them.
     */
    fun startCamera() {
        if (cameraProvider == null) return

        cameraProvider?.unbindAll()
        cameraProvider?.run {
            if (imageAnalysis != null) {
                unbind(preview)
            }
        }
        preview = Preview.Builder()
            .setTargetAspectRatio(AspectRatio.RATIO_4_3)
            .build().apply {
                setSurfaceProvider(binding.previewView.surfaceProvider)
            }
        //camera
        camera = cameraProvider?.bindToLifecycle(
            this, cameraSelector, preview
        )
        // If bindToLifecycle gave no camera, the safe call yields null rather than true, so the
        // flash button is hidden.
        binding.ibFlash.visibility = if (camera?.cameraInfo?.hasFlashUnit() == true) View.VISIBLE else View.GONE

        cameraProvider?.run {
            imageAnalysis?.let {
                unbind(it)
            }

            // The previous controller is stopped before it is replaced, so it stops recognizing
            // once the new ScanController takes over.
            analyzer?.stopRecognition()
            analyzer = ScanController(appContext).apply {
                scanFormat = 1
                onResult = androidx.navigation.serialization.SerializerAdapter(2, this, this@PaymentScannerFragment)
            }

            imageAnalysis = ImageAnalysis.Builder()
                .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                .build()

            val onDecoded = PaymentScannerActionHandler(this@PaymentScannerFragment, 7)
            analyzerBound = true
            // Removes any analyzer left on this use case before the new one is set. Frames are
            // delivered on the main executor.
            imageAnalysis?.clearAnalyzer()
            imageAnalysis?.setAnalyzer(
                ContextCompat.getMainExecutor(appContext),
                ImageAnalysis.Analyzer { onDecoded(it) }
            )
            // A second bindToLifecycle call with the same selector adds the analysis use case to
            // the camera bound above.
            bindToLifecycle(this@PaymentScannerFragment, cameraSelector, imageAnalysis)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach, so it exists before the view and its touch listener are set up.
        scaleDetector = ScaleGestureDetector(appContext, scaleListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        analyzer?.stopRecognition()
    }

    override fun onPause() {
        super.onPause()
        analyzer?.stopRecognition()
    }

    override fun onResume() {
        super.onResume()
        if (retryPermission) {
            retryPermission = false
            requestCameraPermission()
            return
        }
        // Posted to the preview view so it runs on the main thread once the view is attached; the
        // camera is bound again after onPause stopped the recognition.
        binding.previewView.post { startCamera() }
    }

    /**
     * Setup order matters here: the selector and the permission launcher must exist before
     * requestCameraPermission runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset for each new view so applyBottomInset adds the inset once per view, not once per
        // fragment.
        marginApplied = false
        super.onViewCreated(view, savedInstanceState)
        scanViewModel.statusLiveData.value = ""

        scanViewModel.currentRequest = null
        fetchSession()

        cameraSelector = CameraSelector.Builder()
            .requireLensFacing(lensFacing)
            .build()
        // AndroidX requires registerForActivityResult to be called before the fragment is started.
        // Registering here meets that rule.
        permissionHelper.permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
            permissionHelper.launcherCallback)
        permissionHelper.permissionCallback = FragmentActionCallback(this, 12)
        requestCameraPermission()
        BaseFragment.registerCallback(this, "ACTION_SOCKET_TIMEOUT", Callback(this, 6))
        BaseFragment.registerCallback(this, "ACTION_NETWORK_UNAVAILABLE", Callback(this, 7))
        //toolbar
        (ContextCompat.getColor(requireContext(), R.color.white)).let{
            (activity as? BaseActivity<*>)?.run {
                customToolbarColor = it
                applyToolbarTheme(currentDestination)
            }
        }
        binding.tvStoreName.text = AppSession.lazyInstance.value.dataSource?.storeName
        binding.ibFlash.setOnSingleClickListener(PaymentScannerActionHandler(this, 8))
        binding.ivClose.setOnSingleClickListener(PaymentScannerActionHandler(this, 9))

        binding.previewView.setOnTouchListener (MultiTouchListener(this, 5))

        // After 500 ms, runs ScanFrameReveal with the black cover and the four corner views.
        binding.vBlackCover.postDelayed(
            androidx.camera.core.processing.concurrent.ScanFrameReveal(binding.vBlackCover, this, binding.ivLeftTop, binding.ivRightTop, binding.ivRightBottom, binding.ivLeftBottom, 1),
            500L
        )
    }

    /** Stops handing frames to the analyzer once a code was read; startCamera sets it again. */
    fun stopScanning() {
        imageAnalysis?.clearAnalyzer()
    }

    fun requestCameraPermission() {
        // If the permission is held, the camera starts right away. Otherwise the system request is
        // launched; the safe call skips it when no launcher is set.
        if (permissionHelper.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            startCamera()
        } else {
            permissionHelper.permissionLauncher?.launch(arrayOf(Manifest.permission.CAMERA))
        }
    }

    fun fetchSession() {
        runOnActivityUi()
        scanViewModel.fetchSession(Callback(this, 0))
    }

    fun showError(throwable: Throwable) {
        // Falls back to the generic_error string when the throwable carries no message.
        val message = throwable.message ?: appContext.getString(R.string.generic_error)
        showDialog(message = message, positiveAction = Callback(this, 3))
    }

    /** A merchant code chosen while reloading the selection becomes the reports' user id. */
    fun selectUser(merchantCode: String) = updateUserId(merchantCode)

    fun getOverlayView() = null
    override fun getResultCode(): Int  = R.layout.fragment_payment_scanner

    override fun dismiss() {
        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again with the next view.
        scanViewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(20, PaymentScannerActionHandler(this, 10)))

        cameraViewModel.errorEvent.observe(viewLifecycleOwner, FunctionObserver(20, PaymentScannerActionHandler(this, 11)))

        scanViewModel.noCodeEvent.observe(viewLifecycleOwner, FunctionObserver(20, PaymentScannerActionHandler(this, 0)))

        scanViewModel.emptyResultEvent.observe(viewLifecycleOwner, FunctionObserver(20, PaymentScannerActionHandler(this, 1)))

        scanViewModel.resultLiveState.observe(viewLifecycleOwner, FunctionObserver(20, PaymentScannerActionHandler(this, 2)))

        // The amount entered on the amount screen.
        amountViewModel.messageLiveData.observe(viewLifecycleOwner, FunctionObserver(20, PaymentScannerActionHandler(this, 3)))

        //request the camera provider only once
        val viewModel = paymentViewModel
        // A null liveData means the provider has not been requested yet. The listener runs on the
        // main executor once the future completes.
        if (viewModel.liveData == null) {
            viewModel.liveData = MutableLiveData()
            val future = ProcessCameraProvider.getInstance(viewModel.getApplication<Application>())
            future.addListener(TaskRunnable(17, viewModel, future), ContextCompat.getMainExecutor(viewModel.getApplication<Application>()))
        }
        // The !! holds because the branch above assigns liveData whenever it was null.
        viewModel.liveData!!.observe(viewLifecycleOwner, FunctionObserver(20, PaymentScannerActionHandler(this, 4)))
    }

    override fun applyBottomInset(initTop: Int, top: Int) {
        super.applyBottomInset(initTop, top)
        // Adds initTop to the close button's existing top margin only once per view. For example,
        // a top margin of 16 with initTop 24 becomes 40. Later calls are skipped until
        // onViewCreated clears marginApplied.
        if (!marginApplied) {
            var margin = (binding.ivClose.layoutParams as ViewGroup.MarginLayoutParams).topMargin
            margin += initTop
            binding.ivClose.setTopMargin(margin)
            marginApplied = true
        }
    }
}
