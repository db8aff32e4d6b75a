/*
 * Builds the screen for adding or editing a duty-status event. On phones it is a full-screen page,
 * and on tablets it sits inside a dialog. Every section reads its own state flow from
 * AddEditStatusLogViewModelV2 through collectAsState and sends user edits straight back through
 * view-model methods, so the view model owns all form data while the composables keep only
 * short-lived UI flags such as whether the status picker is open. Regulation, unmet-requirement
 * and proposal warnings arrive on the view model's warning flow and are drawn as dialogs, and the
 * accept or reject answer goes back on a coroutine. Saving starts from the top bar, which is
 * clickable only while the view model reports the save button as enabled.
 */
package com.telmera.eld.ui.ui.compose.addoreditstatus

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.briratro.redbull.ui.statuslog.SelectedStatusUIData
import com.briratro.redbull.ui.warningtype.ShowProposalWarning
import com.briratro.redbull.ui.warningtype.ShowRegulationWarning
import com.briratro.redbull.ui.warningtype.ShowUnMetRequirmentWarning
import com.briratro.redbull.ui.warningtype.WarningType
import com.briratro.redbull.viewmodel.AddEditStatusLogViewModelV2
import com.telmera.eld.ui.ui.compose.addoreditstatus.cells.DateTimeCell
import com.telmera.eld.ui.ui.compose.addoreditstatus.cells.EventStatusLogInputCell
import com.telmera.eld.ui.ui.compose.addoreditstatus.cells.EventReferenceComponentView
import com.telmera.eld.ui.ui.compose.addoreditstatus.cells.VehicleCell
import com.telmera.eld.ui.ui.compose.references.model.ReferenceContentModel
import com.solnotro.eld.extensions.DevicePreviews
import com.solnotro.eld.extensions.toComposeString
import com.solnotro.eld.extensions.toDp
import com.solnotro.eld.extensions.toSp
import com.solnotro.eld.ui.EldDivider
import com.solnotro.eld.ui.theme.LogbookTheme
import com.solnotro.eld.ui.theme.localColors

import kotlinx.coroutines.launch

/**
 * Passed as textCharacterLimit to the trailer reference editor; how the limit is applied is up to
 * EventReferenceComponentView.
 */
private const val CHARACTER_LIMIT_10 = 10
/**
 * Same role for the shipping reference editor.
 */
private const val CHARACTER_LIMIT_40 = 40

/**
 * Sets how many hint strings the shipping reference section builds, regardless of how many
 * references the view model currently holds.
 */
const val MAX_NUMBER_OF_REFERENCES =3

/**
 * Public entry point that only forwards to EditStatusLogsDialog, which picks the tablet or phone
 * container.
 */
@Composable
fun AddEditStatusLogV2View(
    addEditStatusLogViewModelV2: AddEditStatusLogViewModelV2,
    onBackClick: () -> Unit
) {
    EditStatusLogsDialog(addEditStatusLogViewModelV2,onBackClick)
}


/**
 * Chooses the container from the isTablet boolean resource: a Dialog when it is true, an inline
 * full-screen page otherwise. The onDismissRequest lambda is empty, so tapping outside or pressing
 * back does not close the tablet dialog, and the user leaves only through onBackClick from the
 * close button.
 */
@Composable
fun EditStatusLogsDialog(
    addEditStatusLogViewModelV2: AddEditStatusLogViewModelV2,
    onBackClick: () -> Unit,
) {
    val isTablet = booleanResource(id = com.briratro.eld.R.bool.isTablet)
    // Used as Modifier.height(IntrinsicSize.Min), so the tablet dialog takes the smallest height
    // its content can lay out in rather than stretching.
    val height = IntrinsicSize.Min

    if (isTablet) {
        // Within this branch isTablet is always true, so usePlatformDefaultWidth is true and the
        // dialog keeps the platform's default width.
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                usePlatformDefaultWidth = isTablet
            )
        ) {
            // The background is drawn with the theme's medium shape here; the phone variant below
            // paints a plain rectangle instead.
            val dialogModifier = Modifier
                .height(height)
                .background(localColors.current.backgroundSecondary, shape = MaterialTheme.shapes.medium)

            EditEventView(
                modifier = dialogModifier,
                addEditStatusLogViewModelV2,
                onBackClick = onBackClick
            )
        }
    } else {
        // Phone layout fills the whole window with the secondary background colour.
        val fullSizeAndBackgroundModifier = Modifier
            .fillMaxSize()
            .background(localColors.current.backgroundSecondary)

        EditEventView(
            modifier = fullSizeAndBackgroundModifier,
            addEditStatusLogViewModelV2,
            onBackClick = onBackClick
        )
    }
}

/**
 * Hosts the whole form: a Surface holding one vertically scrolling Column whose sections appear in
 * a fixed order, with the top bar first, comments last and dividers between them. The caller's
 * modifier is applied to both the Surface and the Column, so its size and background affect each
 * of them.
 */
@Composable
private fun EditEventView(
    modifier: Modifier,
    addEditStatusLogViewModelV2: AddEditStatusLogViewModelV2,
    onBackClick: () -> Unit,
) {
    // Scope tied to this composable, so confirmation jobs launched from warning dialogs are
    // cancelled if the form leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Surface(
        modifier = modifier
    ) {

        val imeState = rememberImeState()
        val scrollState = rememberScrollState()
        // Keyed on the IME state value, so each time the keyboard state changes the effect
        // restarts, cancelling any earlier run, and calls scrollToEndWhenImeShown with the
        // Column's scroll state.
        LaunchedEffect(imeState.value) { scrollToEndWhenImeShown(imeState, scrollState) }

        // Starts as null, so no warning dialog is drawn until the view model emits a warning, and
        // a later null emission removes it again.
        val warningType= addEditStatusLogViewModelV2.regulationWarningType.collectAsState(null).value
        warningType?.let {
            WarningDialogs(
                warningType=it,
                onResult = { result->
                    coroutineScope.launch {
                        // The user's choice, true for accept and false for reject, is passed to
                        // sendConfirmation inside a launched coroutine, so the dialog's click
                        // handler returns at once.
                        sendConfirmation(addEditStatusLogViewModelV2,result)
                    }
                }
            )
        }

        Column(
            modifier = modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(toDp(id = com.briratro.eld.R.dimen.size_4dp))
        ) {
            // Call order here is the on-screen order of the sections; the scroll state remembered
            // above belongs to this Column.
            TopAppBarComponent(addEditStatusLogViewModelV2, onBackClick)
            EldDivider()
            StatusChangeCell(addEditStatusLogViewModelV2)
            EldDivider()
            DateTimeComponent(addEditStatusLogViewModelV2)
            LocationComponent(addEditStatusLogViewModelV2)
            EldDivider()
            EventReferenceComponent(addEditStatusLogViewModelV2)
            EldDivider()
            VehicleComponent(addEditStatusLogViewModelV2)
            EldDivider()
            CommentComponent(addEditStatusLogViewModelV2)
            EldDivider()
        }

    }
}

/**
 * Connects the top bar to the view model: the Done button's enabled flag follows saveButtonEnable,
 * and clicking it calls saveStatusLog. The close button goes straight to the caller's onBackClick
 * without passing through the view model.
 */
@Composable
private fun TopAppBarComponent(
    addEditStatusLogViewModelV2: AddEditStatusLogViewModelV2,
    onBackClick: () -> Unit
) {
    val isSaveEnable = addEditStatusLogViewModelV2.saveButtonEnable.collectAsState().value
    EditEventTopBar(isSaveEnable = isSaveEnable, onBackClick = onBackClick) {
        addEditStatusLogViewModelV2.saveStatusLog()
    }
}

/**
 * Stateless top bar made of a close icon, a title weighted to take the remaining width, and a Done
 * button. The Done text colour is set explicitly, onPrimary when enabled and textDisabled
 * otherwise, so the label's look follows isSaveEnable along with the button's enabled state.
 */
@Composable
fun EditEventTopBar(
    isSaveEnable: Boolean,
    onBackClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    // Remembered so the close box keeps one interaction source, and with it its unbounded ripple
    // state, across recompositions.
    val source = remember { MutableInteractionSource() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(toDp(id = com.briratro.eld.R.dimen.text_size_14)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(toDp(id = com.briratro.eld.R.dimen.size_32dp))
                .clickable(
                    interactionSource = source,
                    indication = ripple(bounded = false),
                    onClick = onBackClick
                ),
            contentAlignment = Alignment.Center
        ) {
            Image(
                imageVector = Icons.Filled.Close,
                contentDescription = "CloseButton",
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onPrimary),
            )
        }

        Spacer(modifier = Modifier.width(toDp(id = com.briratro.eld.R.dimen.size_8dp)))

        Text(
            text = toComposeString(id = com.briratro.eld.R.string.event_text),
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = toSp(id = com.briratro.eld.R.dimen.size_22dp),
        )
        TextButton(
            onClick = onSaveClick,
            enabled = isSaveEnable
        ) {
            Text(text = toComposeString(id = com.briratro.eld.R.string.word_done),
                color = if (isSaveEnable) MaterialTheme.colorScheme.onPrimary else
                    localColors.current.textDisabled,
                fontSize = toSp(id = com.briratro.eld.R.dimen.size_18dp)
            )
        }
    }
}


/**
 * Shows the current status row and owns a local flag that opens the status picker. The picker
 * lists availableStatusList; saving first closes the picker and then passes the chosen status and
 * sub-status to updateSelectedStatus, while back only closes it and leaves the selection as it
 * was.
 */
@Composable
private fun StatusChangeCell(addEditStatusLogViewModelV2: AddEditStatusLogViewModelV2) {
    val isShowStatusSelectionDialog = remember { mutableStateOf(false) }
    val dutyStatuses = addEditStatusLogViewModelV2.availableStatusList.collectAsState()
    val context = LocalContext.current
    // Until selectedStatusUIData emits, the row shows the on-duty sub-status name and the blue
    // on-duty icon, so the cell never renders empty.
    val selectedStatus = addEditStatusLogViewModelV2.selectedStatusUIData.collectAsState(
        initial = SelectedStatusUIData(
            subStatusName = context.getString(com.briratro.eld.R.string.substatus_on_duty),
            statusIcon = com.briratro.eld.R.drawable.on_duty_status_blue
        )
    )
    CurrentStatusComponent(
        icon = selectedStatus.value.statusIcon,
        subStatusName = selectedStatus.value.subStatusName
    ) {
        isShowStatusSelectionDialog.value = true
    }
    if (isShowStatusSelectionDialog.value) {
        StatusSelectionDialog(
            statusCategoryList = dutyStatuses.value,
            onSave = { status, subStatus ->
                isShowStatusSelectionDialog.value = false
                addEditStatusLogViewModelV2.updateSelectedStatus(status, subStatus)
            },
            onBackPress = { isShowStatusSelectionDialog.value = false },
        )
    }
}

/**
 * Forwards the view model's date-time state to DateTimeCell and sends every change to
 * updateStatusDate; any error text comes back through dateTimeState on the next emission.
 */
@Composable
private fun DateTimeComponent(addEditStatusLogViewModelV2: AddEditStatusLogViewModelV2) {
    val dateTimeState = addEditStatusLogViewModelV2.dateTimeState.collectAsState()
    DateTimeCell(
        dateTime = dateTimeState.value.datetime,
        errorMessage = dateTimeState.value.errorMessage,
        isError = dateTimeState.value.isEnable,
        onDateTimeChange = { dateTime ->
            addEditStatusLogViewModelV2.updateStatusDate(dateTime)
        }
    )
}

/**
 * Builds the hint by joining three localised words with single spaces, so add, location and
 * required become one phrase. Each keystroke goes to updateLocationText, and any error message
 * returns in locationState.
 */
@Composable
private fun LocationComponent(addEditStatusLogViewModelV2: AddEditStatusLogViewModelV2) {
    val locationData = addEditStatusLogViewModelV2.locationState.collectAsState()
    val cellTitle = (toComposeString(id = com.briratro.eld.R.string.add_word) +
            " " + toComposeString(id = com.briratro.eld.R.string.location_word) +
            " " + toComposeString(id = com.briratro.eld.R.string.required_text))

    EventStatusLogInputCell(
        inputText = locationData.value.location,
        errorMessage = locationData.value.errorMessage,
        iconRes = com.briratro.eld.R.drawable.ic_location,
        hint = cellTitle,
        supportText = toComposeString(id = com.briratro.eld.R.string.location_error_message),
        onValueChanged = { inputText ->
            addEditStatusLogViewModelV2.updateLocationText(inputText)
        }
    )
}

/**
 * Shows the shipping and trailer reference editors from a single referenceListState snapshot. A
 * text edit is sent with its index to the matching view-model setter, and save calls the matching
 * save method. The add and cancel callbacks are empty lambdas, so those actions do nothing here.
 */
@Composable
private fun EventReferenceComponent(addEditStatusLogViewModelV2: AddEditStatusLogViewModelV2) {
    val referenceState = addEditStatusLogViewModelV2.referenceListState.collectAsState()
    val shippingReferenceTitle = toComposeString(
        id = com.briratro.eld.R.string.shipping_references_dialog_title
    )
    val trailerReferenceTitle = toComposeString(
        id = com.briratro.eld.R.string.trailer_references_dialog_title
    )

    Column(
        verticalArrangement = Arrangement.Top
    ) {
        ShippingReferenceComponent(
            shippingReferenceTitle,
            referenceState.value.shippingReferences,
            onAddClick = {},
            onValueChange = { index, inputText ->
                addEditStatusLogViewModelV2.onSetShippingReference(index, inputText)
            },
            onCancelClick = {},
            onSaveClick = {
                addEditStatusLogViewModelV2.saveShippingReferences()
            }
        )

        EldDivider()

        TrailerReferenceComponent(
            trailerReferenceTitle,
            referenceState.value.trailerReferences,
            onAddClick = {},
            onValueChange = { index, inputText ->
                addEditStatusLogViewModelV2.onSetTrailerReference(index, inputText)
            },
            onCancelClick = {},
            onSaveClick = {
                addEditStatusLogViewModelV2.saveTrailerReferences()
            }
        )
    }
}

/**
 * Read-only section: vehicle name, main driver and co-driver come from vehicleState, and nothing
 * is sent back.
 */
@Composable
private fun VehicleComponent(addEditStatusLogViewModelV2: AddEditStatusLogViewModelV2) {
    val vehicle = addEditStatusLogViewModelV2.vehicleState.collectAsState()
    EventVehicleSectionCell(
        mainDriver = vehicle.value.mainDriver,
        coDriver = vehicle.value.coDriver,
        vehicleName = vehicle.value.vehicle
    )
}

/**
 * Comment input built like the location cell, except that its hint and support text come from
 * format resources; each change goes to saveCommentText.
 */
@Composable
private fun CommentComponent(addEditStatusLogViewModelV2: AddEditStatusLogViewModelV2) {
    val commentState = addEditStatusLogViewModelV2.commentState.collectAsState()
    // Three localised words fill the placeholders of the add_required_filed format string.
    val cellTitle = stringResource(
        com.briratro.eld.R.string.add_required_filed, toComposeString(
            id = com.briratro.eld.R.string.add_word
        ), toComposeString(id = com.briratro.eld.R.string.comment),
        toComposeString(id = com.briratro.eld.R.string.required_text),
    )
    // The two integer arguments only fill the placeholders of fmcsa_comment_limit_error for
    // display; the view model never receives them, so changing them does not change any check it
    // makes.
    val hintText = stringResource(
        com.briratro.eld.R.string.fmcsa_comment_limit_error,
        4,
        60
    )

    EventStatusLogInputCell(
        inputText = commentState.value.comment,
        errorMessage = commentState.value.errorMessage,
        iconRes = com.briratro.eld.R.drawable.comment_icon,
        hint = cellTitle,
        supportText = hintText,
        onValueChanged = { inputText ->
            addEditStatusLogViewModelV2.saveCommentText(inputText)

        }
    )
}

/**
 * Maps each warning subtype to one RegulationWarningDialog with its own title. All three share the
 * accept and reject labels and report true on accept and false on reject, and each passes its
 * isShowDialog flag through as the dialog's visibility.
 */
@Composable
private fun WarningDialogs(
    warningType: WarningType,
    onResult: (Boolean) -> Unit
){

    val context= LocalContext.current
    when(warningType){
        is ShowUnMetRequirmentWarning ->{
            // Only this case formats its message: the warning text is inserted into
            // substatus_error_message with String.format, so it appears only if that template has
            // a matching placeholder. The other two cases show warningType.warning as it is.
            RegulationWarningDialog(
                String.format(context.getString(com.briratro.eld.R.string.substatus_error_message), warningType.warning),
                context.getString(com.briratro.eld.R.string.substatus_error),
                context.getString(com.briratro.eld.R.string.accept),
                context.getString(com.briratro.eld.R.string.reject),
                { onResult.invoke(true) },
                { onResult.invoke(false) },
                showRegulationWarningDialog = warningType.isShowDialog
            )
        }

        is ShowRegulationWarning ->{
            RegulationWarningDialog(
                warningType.warning,
                context.getString(com.briratro.eld.R.string.word_warning),
                context.getString(com.briratro.eld.R.string.accept),
                context.getString(com.briratro.eld.R.string.reject),
                { onResult.invoke(true) },
                { onResult.invoke(false) },
                showRegulationWarningDialog = warningType.isShowDialog
            )
        }

        is ShowProposalWarning ->{
            RegulationWarningDialog(
                warningType.warning,
                context.getString(com.briratro.eld.R.string.make_proposal_title),
                context.getString(com.briratro.eld.R.string.accept),
                context.getString(com.briratro.eld.R.string.reject),
                { onResult.invoke(true) },
                { onResult.invoke(false) },
                showRegulationWarningDialog = warningType.isShowDialog
            )
        }
    }
}

/**
 * One clickable row made of the status icon, the sub-status name and a trailing arrow, which a
 * weighted spacer pushes to the far end. Padding comes before clickable, so the padded margin is
 * not part of the click area; the status_click test tag lets UI tests locate the row.
 */
@Composable
fun CurrentStatusComponent(
    icon: Int,
    subStatusName: String,
    itemClick: () -> Unit
) {
    val rowModifier = Modifier
        .padding(toDp(id = com.briratro.eld.R.dimen.size_16dp))
        .testTag("status_click")
        .clickable(onClick = itemClick)

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "Back arrow",
        )
        Spacer(Modifier.width(toDp(id = com.briratro.eld.R.dimen.size_8dp)))
        Text(
            text = subStatusName,
            color = MaterialTheme.colorScheme.onPrimary,
            fontSize = toSp(id = com.briratro.eld.R.dimen.text_size_16),
            modifier = Modifier.padding(start = toDp(id = com.briratro.eld.R.dimen.size_8dp)),
        )
        Spacer(Modifier.weight(1f))
        Image(
            painter = painterResource(com.briratro.eld.R.drawable.trailing_icon_right),
            contentDescription = "trailing icon"
        )
    }
}

/**
 * Three stacked VehicleCell rows in a fixed order (vehicle, main driver, co-driver); both driver
 * rows use the same person icon.
 */
@Composable
fun EventVehicleSectionCell(
    mainDriver: String,
    coDriver: String,
    vehicleName: String
) {
    Column(
        modifier = Modifier
            .padding(start = toDp(id = com.briratro.eld.R.dimen.size_10dp)),
        verticalArrangement = Arrangement.SpaceAround
    ) {
        VehicleCell(
            title = toComposeString(id = com.briratro.eld.R.string.word_vehicle),
            body = vehicleName,
            iconRes = com.briratro.eld.R.drawable.local_shipping
        )
        VehicleCell(
            title = toComposeString(id = com.briratro.eld.R.string.main_driver),
            body = mainDriver,
            iconRes = com.briratro.eld.R.drawable.person_outline_24px
        )
        VehicleCell(
            title = toComposeString(id = com.briratro.eld.R.string.codriver_text),
            body = coDriver,
            iconRes = com.briratro.eld.R.drawable.person_outline_24px
        )
    }
}

/**
 * Builds the shipping ReferenceContentModel with exactly MAX_NUMBER_OF_REFERENCES identical hints,
 * three in all, whatever the list length, and with the 40-character limit. hasChangesMade is
 * always true here, and the description string embeds the lower-cased title.
 */
@Composable
private fun ShippingReferenceComponent(
    title: String,
    referenceList: List<String>,
    onAddClick: () -> Unit,
    onValueChange: (Int, String) -> Unit,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    val model = ReferenceContentModel(
        title = title,
        hints = List(
            MAX_NUMBER_OF_REFERENCES
        ) { toComposeString(id = com.briratro.eld.R.string.shipping) },
        references = referenceList,
        textCharacterLimit = CHARACTER_LIMIT_40,
        textDescription = stringResource(
            com.briratro.eld.R.string.shipping_reference_max_description,
            title.lowercase()
        ),
        hasChangesMade = true,
        leadingTitleIcon = com.briratro.eld.R.drawable.ic_assignment
    )
    EventReferenceComponentView(
        referenceContentModel = model,
        onClick = onAddClick,
        onTextChanged = onValueChange,
        onCancel  = onCancelClick,
        onSave = onSaveClick
    )
}

/**
 * Here the hint count follows the list length, with each hint numbered from one. For two trailer
 * references, indexes 0 and 1 give hints formatted with 1 and 2, and an empty list gives no hints
 * at all. The 10-character limit applies, and hasChangesMade is always true.
 */
@Composable
private fun TrailerReferenceComponent(
    title: String,
    referenceList: List<String>,
    onAddClick: () -> Unit,
    onValueChange: (Int, String) -> Unit,
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    val model = ReferenceContentModel(
        title = title,
        hints = List(
            referenceList.size
        ) { index ->
            stringResource(
                com.briratro.eld.R.string.trailer_references_dialog_text_hint,
                index + 1
            )
        },
        references = referenceList,
        textCharacterLimit = CHARACTER_LIMIT_10,
        textDescription = stringResource(
            com.briratro.eld.R.string.trailer_reference_max_description,
            title.lowercase()
        ),
        hasChangesMade = true,
        leadingTitleIcon = com.briratro.eld.R.drawable.local_shipping
    )
    EventReferenceComponentView(
        referenceContentModel = model,
        onClick = onAddClick,
        onTextChanged = onValueChange,
        onCancel  = onCancelClick,
        onSave = onSaveClick
    )
}

/**
 * Design-time preview only: inside LogbookTheme and a Dialog, it invokes the composable lambda
 * returned by StatusChangeSurface for the current context.
 */
@DevicePreviews
@Composable
fun PreviewStatusChangeView(){
    val context = LocalContext.current
    LogbookTheme {
        Dialog(onDismissRequest = {}) {
            StatusChangeSurface(context)()
        }
    }
}
