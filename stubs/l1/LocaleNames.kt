// Stand-in for R8's renamed androidx.compose.ui.text.intl names: b_2 LocaleList (c its locales), a_2 Locale (a the platform locale).
package l1

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

typealias b_2 = LocaleList
val LocaleList.c get() = localeList

typealias a_2 = Locale
val Locale.a get() = platformLocale
