/*
 * The pieces ThemeSettingsKt.ThemeSettingsScreen (the settings tab) builds its screen from: the
 * initial states (search query, language dialog), the search callbacks, the results list's
 * scroll-to-top effect, the top bar with the search field (`Settings.SearchButton` opens it), the
 * content (SettingsScreenLambda stage 1: the category list, or the matching search entries), the
 * language choice handler and the language names.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.calnolio.android.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope


@Suppress("UNCHECKED_CAST")
private fun State<*>.put(value: Any?) {
    (this as MutableState<Any?>).value = value
}

/** The app language from the "language" preference, and the names the language dialog lists. */
object LanguageSupport {
    @JvmStatic
    fun resolve(context: Context, prefs: PreferenceStore): AppLanguage =
        AppLanguage.fromTag((prefs.getString(LocaleUtils.KEY_LANGUAGE, "") ?: "").trim())

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun displayName(language: AppLanguage, composer: Composer): String = when (language) {
        AppLanguage.SYSTEM -> "System default"
        AppLanguage.ENGLISH -> "English"
    }
}

/** The theme mode's name (the settings search shows it as the theme-mode entry's value). */
object ThemeModeLabels {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun label(mode: ThemeMode, composer: Composer): String = when (mode) {
        ThemeMode.System, ThemeMode.MonetSystem -> "System"
        ThemeMode.Light, ThemeMode.MonetLight -> "Light"
        ThemeMode.Dark, ThemeMode.MonetDark -> "Dark"
    }
}

/** rememberSaveable initializers: 0 the search query (""), 1 the language dialog flag (hidden). */
class SettingsStateInit(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> mutableStateOf("")
        1 -> mutableStateOf(false)
        else -> throw IllegalArgumentException("Unknown state $kind")
    }
}

/**
 * 4: the top bar's canScroll (it collapses with the list only while not searching);
 * 5: the language dialog's dismiss (hides it).
 */
class SettingsSearchCallback(private val kind: Int, private val state: State<*>) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        4 -> state.value != true
        5 -> { state.put(false); Unit }
        else -> throw IllegalArgumentException("Unknown callback $kind")
    }
}

object SettingsSearchEffects {
    /** Keyed by the query: a new query shows its results from the top. */
    @JvmStatic
    fun scrollToTop(query: String, state: LazyListState): suspend CoroutineScope.() -> Unit = {
        if (query.isNotEmpty()) state.scrollToItem(0)
    }
}

/**
 * The language dialog's choice (an index into AppLanguage.ENTRIES): hides the dialog and, for a
 * new language, stores its tag and calls [onChanged] (the activity is recreated with it).
 */
class LanguageSelectHandler(
    private val current: AppLanguage,
    private val preferences: PreferenceStore,
    @Suppress("unused") private val context: Context,
    private val onChanged: Function0<*>?,
    private val dialogVisible: State<*>,
    @Suppress("unused") private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? {
        dialogVisible.put(false)
        val chosen = AppLanguage.ENTRIES[index as Int]
        if (chosen != current) {
            preferences.putString(LocaleUtils.KEY_LANGUAGE, chosen.tag)
            onChanged?.invoke()
        }
        return Unit
    }
}

/**
 * The settings tab's top bar: the large title with the search button (`Settings.SearchButton`), or,
 * while searching, the query field (focused when the screen is resumed) and a close button that
 * ends the search. [color] is its background (transparent over a blur renderer).
 */
class SettingsSearchTopBar(
    @Suppress("unused") private val renderer: Any?,
    @Suppress("unused") private val blurEnabled: Boolean,
    private val active: Boolean,
    private val query: State<*>,
    private val searchActive: State<*>,
    private val color: Long,
    private val scrollBehavior: TopAppBarScrollBehavior,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) { Bar() }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Bar() {
        val background = Color(color.toULong())
        val colors = TopAppBarDefaults.topAppBarColors(containerColor = background, scrolledContainerColor = background)
        if (searchActive.value == true) {
            val focusRequester = remember { FocusRequester() }
            TopAppBar(
                title = {
                    TextField(
                        value = query.value as? String ?: "",
                        onValueChange = { query.put(it) },
                        singleLine = true,
                        placeholder = { Text("Search settings") },
                        modifier = Modifier.fillMaxWidth().focusRequester(focusRequester).testTag("Settings.SearchField"),
                    )
                },
                actions = {
                    TextButton(onClick = { query.put(""); searchActive.put(false) }) {
                        Text(ComposeSupport.stringResource(R.string.common_close, currentComposer))
                    }
                },
                colors = colors,
            )
            LaunchedEffect(active) { if (active) focusRequester.requestFocus() }
        } else {
            LargeTopAppBar(
                title = { Text("Settings") },
                actions = {
                    IconButton(
                        onClick = { searchActive.put(true) },
                        modifier = Modifier.size(40.dp).testTag("Settings.SearchButton"),
                    ) { Icon(AppIcons.Search, contentDescription = null) }
                },
                colors = colors,
                scrollBehavior = scrollBehavior,
            )
        }
    }
}

/**
 * The settings tab's content under the top bar: SettingsScreenLambda stage 1 in a LazyColumn, the
 * search results (own list state) while a query is entered, else the categories. [contentOffset]
 * (dp) is kept free at the bottom (a floating bar over the list).
 */
class SettingsTabContent(
    private val contentOffset: Float,
    private val showSearchResults: Boolean,
    private val resultsState: LazyListState,
    private val listState: LazyListState,
    @Suppress("unused") private val renderer: Any?,
    private val scrollBehavior: TopAppBarScrollBehavior,
    private val items: ImmutableList<*>,
    private val navigator: NavigationState,
    private val focusManager: FocusManager,
    private val languageDialogVisible: State<*>,
    private val onNavigate: Function1<*, *>?,
    private val theme: Function0<*>?,
    private val language: AppLanguage,
    private val clashFeatures: Function0<*>?,
    private val overrides: Function0<*>?,
    private val fileManager: Function0<*>?,
    private val appBehavior: Function0<*>?,
    private val dataManagement: Function0<*>?,
    private val ageKey: Function0<*>?,
    private val about: Function0<*>?,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runComposable(composer) {
        val sections = SettingsScreenLambda(
            showSearchResults, items, navigator, focusManager, languageDialogVisible, onNavigate, theme, language,
            clashFeatures, overrides, fileManager, appBehavior, dataManagement, ageKey, about,
        )
        LazyColumn(
            modifier = Modifier.fillMaxSize().nestedScroll(scrollBehavior.nestedScrollConnection),
            state = if (showSearchResults) resultsState else listState,
            contentPadding = PaddingValues(
                top = padding.calculateTopPadding(),
                bottom = padding.calculateBottomPadding() + contentOffset.dp,
            ),
        ) {
            sections.invoke(this as LazyListScope)
        }
    }
}
