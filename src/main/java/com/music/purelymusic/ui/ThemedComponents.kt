/*
 * Material dialog and text-field wrappers that share one look and pick up an optional glass
 * backdrop. ThemedAlertDialog reads the HazeState from GlassLocal and, when one is present, blurs
 * what lies behind it and lowers the container alpha. ThemedWindowDialog carries that same state
 * into its dialog window, so themed content inside still finds it. ThemedTextField only fixes
 * colors and layout and uses no glass state.
 */
package com.music.purelymusic.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild

/**
 * title and text have no defaults, so callers must pass them, though null is accepted to leave
 * either slot empty.
 */
@Composable
fun ThemedAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)?,
    text: @Composable (() -> Unit)?,
    containerColor: Color = MaterialTheme.colorScheme.surfaceContainerHigh,
    shape: Shape = RoundedCornerShape(28.dp),
    properties: DialogProperties = DialogProperties()
) {
    val glass = GlassLocal.current
    // With a HazeState, the surface is clipped to the dialog shape and made a haze child painted
    // in containerColor, so the blur stays inside the rounded corners; without one, the caller's
    // modifier is used unchanged.
    val surfaceModifier = if (glass != null) {
        modifier
            .clip(shape)
            .hazeChild(state = glass) {
                backgroundColor = containerColor
            }
    } else {
        modifier
    }

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = surfaceModifier.border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape),
        dismissButton = dismissButton,
        title = title,
        text = text,
        shape = shape,
        // More translucent when a blurred backdrop is available
        containerColor = containerColor.copy(alpha = if (glass == null) 0.94f else 0.7f),
        properties = properties
    )
}

@Composable
fun ThemedWindowDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    val glass = GlassLocal.current
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        // The glass value is read outside the Dialog and provided again inside it, so the content
        // sees the state that was current where the dialog was declared, including null.
        CompositionLocalProvider(GlassLocal provides glass) {
            content()
        }
    }
}

@Composable
fun ThemedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false
) {
    // Always single-line and full width; every container color is transparent so the field shows
    // the surface behind it, and disabled text and labels drop to 0.55 alpha while the disabled
    // border drops to 0.45.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = label,
        isError = isError,
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = MaterialTheme.colorScheme.onSurface,
            unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
            disabledTextColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.55f),
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            cursorColor = MaterialTheme.colorScheme.primary,
            errorCursorColor = MaterialTheme.colorScheme.error,
            focusedBorderColor = MaterialTheme.colorScheme.primary,
            unfocusedBorderColor = MaterialTheme.colorScheme.outline,
            disabledBorderColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.45f),
            errorBorderColor = MaterialTheme.colorScheme.error,
            focusedLabelColor = MaterialTheme.colorScheme.primary,
            unfocusedLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
            disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.55f)
        )
    )
}
