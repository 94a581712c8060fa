/*
 * Shows a personal CV card that switches between empty, loading, uploading and success views and
 * connects its taps to UploadPersonalCvViewModel. Taps call the model's pick, open and delete
 * methods. The model's side effects are turned into a file-picker launch, snackbars, a
 * delete-confirmation dialog or the caller's callbacks. A picked file's URI is tracked and then
 * passed to upload as a string. The delete button calls delete(false), and delete(true) is sent
 * only when the ShowDeleteConfirmation dialog ends with a positive result.
 */
package com.zaltafen.personalcv.ui

import androidx.annotation.StringRes
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.components.button.IJTextIconButton
import com.zaltafen.base.compose.components.button.IjButtonDefaults
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.components.dialog.LocalIjDialogState
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Delete
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim3
import com.zaltafen.base.compose.viewmodel.IJComponent
import com.zaltafen.base.ui.utils.getCommonStrings
import com.zaltafen.personalcv.domain.PersonalCvUploadError
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.personalcv.ui.compose.R
import com.zaltafen.personalcv.ui.events.PersonalCvFileClicked
import com.zaltafen.personalcv.ui.events.PersonalCvOrigin

import kotlinx.coroutines.launch

/**
 * The default view model is resolved through Koin with origin as its parameter. The default empty
 * slot is bound to that same model's pick. Passing null for removeDialogTitle gives the dialog no
 * title resource, while the message resource is always supplied.
 */
@Composable
fun UploadPersonalCvComponent(
    modifier: Modifier = Modifier,
    origin: PersonalCvOrigin,
    model: UploadPersonalCvViewModel = koinViewModel { parametersOf(origin) },
    contract: PickPersonalCvContract = koinInject(),
    tracker: EventTracker = koinInject(),
    emptyContent: @Composable () -> Unit = { UploadPersonalCvEmpty(model::pick) },
    onDeleted: () -> Unit = {},
    onUploaded: () -> Unit = {},
    @StringRes removeDialogTitle: Int? = R.string.personal_cv_delete_popup_title,
    @StringRes removeDialogMessage: Int = R.string.personal_cv_delete_popup_message,
) {
    // The result callback tracks every outcome, so a cancelled pick is logged with false because
    // the URI is null. Upload is requested only when a URI came back.
    val pickPersonalCv = rememberLauncherForActivityResult(contract = contract) { uri ->
        tracker.track(PersonalCvFileClicked(origin, uri != null))
        uri?.let {
            // The model receives the URI in string form, not as a Uri object.
            model.upload(uri.toString())
        }
    }
    // These locals are captured during composition because the side-effect handler below runs in a
    // coroutine scope, where CompositionLocal values cannot be read.
    val context = LocalContext.current
    val snackbarHostState = LocalIjSnackbarHostState.current
    val dialogState = LocalIjDialogState.current

    // IJComponent feeds the model's state into the trailing content lambda and its side effects
    // into onSideEffect. That handler has a coroutine scope receiver, which is why the suspending
    // calls below are wrapped in launch.
    IJComponent(
        viewModel = model,
        onSideEffect = {
            when (it) {
                is UploadPersonalCvSideEffect.Open -> context.viewPersonalCv(it.file, {}, {})

                is UploadPersonalCvSideEffect.PickPersonalCv -> pickPersonalCv.launch(Unit)

                is UploadPersonalCvSideEffect.Error -> {
                    // FileTooBig and InvalidFormat each get their own message, while Generic and
                    // LocalIo share the generic one.
                    launch {
                        snackbarHostState.showSnackbar(
                            when (it.error) {
                                is PersonalCvUploadError.FileTooBig -> R.string.personal_cv_max_size_error
                                is PersonalCvUploadError.InvalidFormat -> R.string.personal_cv_invalid_format_error
                                is PersonalCvUploadError.Generic,
                                is PersonalCvUploadError.LocalIo -> R.string.personal_cv_generic_error
                            },
                        )
                    }
                }

                is UploadPersonalCvSideEffect.ShowDeleteConfirmation -> launch {
                    // This suspends until the user answers the dialog. The positive button uses
                    // the "ok" string and the other button uses "cancel".
                    val result = dialogState.showAlertDialog(
                        removeDialogTitle?.let { title -> IjDialogResource.AsResource(title) },
                        IjDialogResource.AsResource(removeDialogMessage),
                        IjDialogResource.AsResource(R.string.personal_cv_delete_popup_cancel),
                        IjDialogResource.AsResource(R.string.personal_cv_delete_popup_ok),
                    )
                    // Any result other than Positive leaves the CV in place.
                    if (result is DialogResult.Positive) {
                        // true marks the deletion as confirmed, unlike the unconfirmed
                        // delete(false) sent by the button.
                        model.delete(true)
                    }
                }

                is UploadPersonalCvSideEffect.DeleteSuccess -> onDeleted()
                is UploadPersonalCvSideEffect.DeleteError -> launch {
                    snackbarHostState.showSnackbar(R.string.personal_cv_delete_error)
                }

                is UploadPersonalCvSideEffect.OpenError -> launch {
                    // Open failures get a download-error message, separate from the delete and
                    // upload errors.
                    snackbarHostState.showSnackbar(R.string.personal_cv_download_error)
                }

                is UploadPersonalCvSideEffect.UploadSuccess -> onUploaded()
            }
        },
    ) { state ->
        UploadPersonalCvComponentContent(
            modifier = modifier,
            state = state,
            onOpen = model::open,
            onDelete = { model.delete(false) },
            onPick = model::pick,
            empty = emptyContent,
        )
    }
}

/**
 * A stateless renderer: every visual state comes from an overridable slot. The default success
 * slot closes over onOpen and onDelete, so overriding it drops those handlers unless the
 * replacement wires them again.
 */
@Composable
private fun UploadPersonalCvComponentContent(
    modifier: Modifier = Modifier,
    state: UploadPersonalCvState,
    onOpen: () -> Unit,
    onDelete: () -> Unit,
    onPick: () -> Unit,
    empty: @Composable () -> Unit = {
        UploadPersonalCvEmpty(onPick)
    },
    loading: @Composable () -> Unit = {
        UploadPersonalCvLoading()
    },
    uploading: @Composable () -> Unit = {
        UploadPersonalCvUploading()
    },
    success: @Composable (CandidatePersonalCv) -> Unit = {
        UploadPersonalCvSuccess(
            it,
            onOpen,
            onDelete,
        )
    },
) {
    // The "personal_cv" test tag identifies the whole card, and centering keeps narrower state
    // views in the middle.
    Box(
        modifier = modifier.testTag("personal_cv").fillMaxWidth(),
        contentAlignment = Alignment.Center,
    ) {
        // A transition runs whenever the state value changes by equality, so a Success holding a
        // different CV also animates.
        AnimatedContent(
            targetState = state,
            label = "UploadPersonalCvComponentContent",
        ) {
            // This uses the lambda's it, not the outer state, so the outgoing view keeps drawing
            // its own state while it animates away.
            when (it) {
                is UploadPersonalCvState.Empty -> empty()
                is UploadPersonalCvState.Loading -> loading()
                is UploadPersonalCvState.Uploading -> uploading()
                is UploadPersonalCvState.Success -> success(it.candidatePersonalCv)
            }
        }
    }
}

/**
 * Public so callers can reuse it as emptyContent. The whole area is clickable and exposed as a
 * button for accessibility. The 80 dp minimum height matches the loading and uploading
 * placeholders, so the card keeps its size between states.
 */
@Composable
fun UploadPersonalCvEmpty(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clickable(onClick = onClick)
            .semantics { role = Role.Button }
            .defaultMinSize(minHeight = 80.dp)
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = stringResource(R.string.personal_cv_empty),
            style = ZaltafenTheme.typography.body2,
            color = ZaltafenTheme.colors.onSurface.getDim3(),
        )
    }
}

@Composable
private fun UploadPersonalCvLoading() {
    // A static skeleton is shown while the existing CV is being fetched.
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
    ) {
        SkeletonLoader(
            shapeType = ShapeType.Rectangle,
            shape = RoundedCornerShape(8.dp),
            modifier = Modifier
                .defaultMinSize(minHeight = 80.dp)
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}

@Composable
private fun UploadPersonalCvUploading() {
    // A shimmer, unlike the static skeleton, marks an upload in progress.
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
    ) {
        ShimmerEffect(
            modifier = Modifier
                .defaultMinSize(minHeight = 80.dp)
                .fillMaxWidth()
                .padding(16.dp),
            shapeType = ShapeType.Rectangle,
            shape = RoundedCornerShape(8.dp),
            color = ZaltafenTheme.colors.onSurface.getDim3(),
        )
    }
}

/**
 * Tapping anywhere on the row opens the CV, while the trailing button handles delete on its own.
 */
@Composable
private fun UploadPersonalCvSuccess(
    cv: CandidatePersonalCv,
    onOpen: () -> Unit,
    onDelete: () -> Unit,
) {
    Surface(
        modifier = Modifier.padding(horizontal = 16.dp),
        shape = RoundedCornerShape(16.dp),
    ) {
        Row(
            modifier = Modifier
                .clickable { onOpen() }
                .semantics { role = Role.Button }
                .padding(
                    horizontal = 8.dp,
                    vertical = 16.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            PersonalCvImage(cv.fileName)

            // The weight takes the width left over, and single-line ellipsis keeps long file names
            // from pushing the delete button off the row.
            Text(
                text = cv.fileName,
                modifier = Modifier.weight(1f),
                color = ZaltafenTheme.colors.onSurface,
                style = ZaltafenTheme.typography.body1,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            // The label is read during composition because the semantics block below is not
            // composable.
            val remove = getCommonStrings(LocalContext.current).remove

            // The button shows only an icon, so the content description gives screen readers the
            // common "remove" label. The "deleteButton" tag lets tests find it.
            IJTextIconButton(
                icon = IjIcons.Outlined.Delete,
                onClick = onDelete,
                size = IjButtonDefaults.ButtonSize.Small,
                colors = IjButtonDefaults.Color.Text.neutralColors(),
                modifier = Modifier
                    .testTag("deleteButton")
                    .semantics {
                        role = Role.Button
                        contentDescription = remove
                    },
            )
        }
    }
}
