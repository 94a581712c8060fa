package com.zaltafen.reportoffer.ui.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.input.textfield.TextField
import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState
import com.zaltafen.base.compose.viewmodel.IJScreen
import com.zaltafen.reportoffer.domain.model.ReportOfferFormData
import com.zaltafen.reportoffer.ui.R
import com.zaltafen.reportoffer.ui.ReportOfferSideEffect
import com.zaltafen.reportoffer.ui.ReportOfferState
import com.zaltafen.reportoffer.ui.ReportOfferViewModel
import com.zaltafen.reportoffer.ui.events.ReportOfferViewed
import com.zaltafen.reportoffer.ui.navigation.ReportOfferParams
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The report form; each way the report ends is handed to the host through its callback.
 */
@Composable
fun ReportOfferScreen(
    params: ReportOfferParams,
    onOfferReported: (anonymousReport: Boolean) -> Unit,
    onOfferNotLoggedReported: () -> Unit,
    onAlreadyReported: () -> Unit,
    viewModel: ReportOfferViewModel = koinViewModel { parametersOf(params) },
) {
    val snackbarState = rememberIJSnackbarHostState()
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current
    IJScreen(
        ijSnackbarState = snackbarState,
        viewModel = viewModel,
        screen = ReportOfferViewed(),
        topBar = { ReportOfferTopBar(onSend = viewModel::send) },
        onSideEffect = { scope, sideEffect ->
            when (sideEffect) {
                ReportOfferSideEffect.OfferReported -> onOfferReported(false)
                ReportOfferSideEffect.AnonymousOfferReported -> onOfferReported(true)
                ReportOfferSideEffect.OfferNotLoggedReported -> onOfferNotLoggedReported()
                ReportOfferSideEffect.AlreadyReportedError -> onAlreadyReported()
                is ReportOfferSideEffect.NavigateToUrl -> uriHandler.openUri(sideEffect.url)
                ReportOfferSideEffect.NotActiveOfferError,
                ReportOfferSideEffect.UnexpectedError,
                ReportOfferSideEffect.FormError -> scope.launch {
                    snackbarState.showSnackbar(
                        context.getString(
                            if (sideEffect == ReportOfferSideEffect.FormError) R.string.report_offer_form_error
                            else R.string.report_offer_unexpected_error
                        )
                    )
                }
            }
        },
    ) { state ->
        ReportOfferForm(
            state = state,
            onFormChanged = viewModel::changeFormData,
            onPrivacyPolicyClicked = viewModel::navigateToPrivacyPolicy,
        )
    }
}

@Composable
internal fun ReportOfferForm(
    state: ReportOfferState,
    onFormChanged: (ReportOfferFormData) -> Unit,
    onPrivacyPolicyClicked: (String) -> Unit,
) {
    val form = state.formData
    val errors = state.formErrors
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(stringResource(R.string.report_offer_reason_title))
        state.reportReasons.forEach { reason ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onFormChanged(form.copy(reportReason = reason)) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = form.reportReason?.id == reason.id, onClick = { onFormChanged(form.copy(reportReason = reason)) })
                Text(reason.value)
            }
        }
        if (errors.reportReasons.isNotEmpty()) Text(stringResource(R.string.report_offer_mandatory_field))
        TextField(
            value = form.description,
            onValueChange = { onFormChanged(form.copy(description = it)) },
            label = stringResource(R.string.report_offer_description),
            isError = errors.description.isNotEmpty(),
            supportingText = if (errors.description.isNotEmpty()) stringResource(R.string.report_offer_mandatory_field) else "",
        )
        if (!state.isNotLoggedIn) {
            CheckboxRow(
                checked = form.anonymousPersonalData,
                text = stringResource(R.string.report_offer_anonymous),
                onCheckedChange = { onFormChanged(form.copy(anonymousPersonalData = it)) },
            )
        }
        if (!form.anonymousPersonalData) {
            TextField(
                value = form.name,
                onValueChange = { onFormChanged(form.copy(name = it)) },
                label = stringResource(R.string.report_offer_name),
                isError = errors.name.isNotEmpty(),
                singleLine = true,
            )
            TextField(
                value = form.surnames,
                onValueChange = { onFormChanged(form.copy(surnames = it)) },
                label = stringResource(R.string.report_offer_surnames),
                isError = errors.surnames.isNotEmpty(),
                singleLine = true,
            )
            TextField(
                value = form.email,
                onValueChange = { onFormChanged(form.copy(email = it)) },
                label = stringResource(R.string.report_offer_email),
                isError = errors.email.isNotEmpty(),
                singleLine = true,
            )
        }
        CheckboxRow(
            checked = form.dataVeracity,
            text = stringResource(R.string.report_offer_data_veracity),
            onCheckedChange = { onFormChanged(form.copy(dataVeracity = it)) },
        )
        if (errors.dataVeracity.isNotEmpty()) Text(stringResource(R.string.report_offer_mandatory_field))
        if (form.dsaPrivacyPolicyUrl.isNotEmpty()) {
            Text(
                text = stringResource(R.string.report_offer_privacy_policy),
                modifier = Modifier.clickable { onPrivacyPolicyClicked(form.dsaPrivacyPolicyUrl) },
            )
        }
    }
}

@Composable
private fun CheckboxRow(checked: Boolean, text: String, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange)
        Text(text)
    }
}
