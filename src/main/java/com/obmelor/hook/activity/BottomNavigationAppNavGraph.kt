/*
 * Builds the navigation graph behind the bottom navigation bar. The class is itself a
 * (NavGraphBuilder) -> Unit, so an instance can be passed wherever a graph-building lambda is
 * expected. Calling it registers six composable destinations: five whose routes come from
 * ScreenRoutes.routeOf on screen holders, and a sixth whose route and two argument names are
 * decoded at runtime from a shared array. Each destination's content lambda captures the
 * constructor values, so every page shares the same view models, activity, search state and nav
 * controller.
 */
package com.obmelor.hook.activity

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import com.obmelor.hook.ExtensionChecklistSettingsScreenHolder
import com.obmelor.hook.StringLookup
import com.obmelor.hook.SystemFrameworksChecklistScreenHolder
import com.obmelor.hook.core.CoreStringDecoder
import com.obmelor.hook.killall.LogScreenHolder
import com.obmelor.hook.killall.ScreenRoutes
import androidx.navigation.navArgument

/** A navigation graph representation for the app's bottom navigation bar. */
internal class BottomNavigationAppNavGraph(
    private val mainViewModel: MainViewModel,
    private val mainActivity: MainActivity,
    private val searchQuery: MutableState<String>,
    private val extensionViewModel: ExtensionViewModel,
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        val route1 = ScreenRoutes.routeOf(SettingsScreenHolder.settingsScreen())
        builder.composable(route = route1) {
            // The page gets lambdas that forward to the activity instead of the activity itself,
            // and checkUpdate passes the byManual flag through unchanged.
            SettingsPage(
                mainViewModel = mainViewModel,
                checkUpdate = { byManual -> mainActivity.checkUpdate(byManual = byManual) },
                hideSelf = { mainActivity.hideSelf() },
                reboot = { mainActivity.reboot(it) },
                showDialog = { mainActivity.showDialog(it) })
        }
        val route2 = ScreenRoutes.routeOf(LogScreenHolder.logScreen())
        builder.composable(route = route2) {
            // The MutableState itself is passed, not its current value, so query edits here and in
            // the holder's owner stay in sync.
            LogPage(
                mainViewModel = mainViewModel,
                mainActivity = mainActivity,
                searchQuery = searchQuery
            )
        }
        val route3 = ScreenRoutes.routeOf(XpChecklistScreenHolder.xpChecklistScreen())
        builder.composable(route = route3) {
            XPChecklistPage(
                extensionViewModel = extensionViewModel,
                navController = navController
            )
        }
        val route4 = ScreenRoutes.routeOf(SystemFrameworksChecklistScreenHolder.systemFrameworksChecklistScreen())
        builder.composable(route = route4) {
            SystemFrameworksChecklistPage(
                mainViewModel = mainViewModel,
                navController = navController,
                mainActivity = mainActivity
            )
        }
        val route5 = ScreenRoutes.routeOf(ExtensionChecklistSettingsScreenHolder.extensionChecklistSettingsScreen())
        builder.composable(route = route5) { ExtensionChecklistSettingsPage(mainActivity = mainActivity) }
        // Names and route are adjacent slices of one array. The first spans 11 entries from offset
        // 13 and ends at 24, where the second begins. The second ends at 31, where the route
        // begins. Changing a length means shifting every later offset.
        val argName1 = CoreStringDecoder.decode(encodedStrings, 13, 11, 895)
        // Each slice uses its own decoder and key (895, 812, 857), so the decoder and key must be
        // changed together with the offsets.
        val argName2 = ActivityStringDecoder.decode(encodedStrings, 24, 7, 812)
        val route6 = StringLookup.decode(encodedStrings, 31, 48, 857)
        // Both arguments have default values, which lets Navigation treat them as optional. The
        // decoded route must name them as placeholders for them to be filled from the route.
        builder.composable(
            route = route6,
            arguments = listOf(
                navArgument(argName1) { type = NavType.BoolType; defaultValue = false },
                navArgument(argName2) { type = NavType.StringType; defaultValue = "" },
            ),
        ) {
            // Only the view model and nav controller are passed here. The back stack entry that
            // carries the two arguments is not handed to the page.
            ExtensionChecklistInfoPage(
                extensionViewModel = extensionViewModel,
                navController = navController
            )
        }
    }

    /**
     * The array sits in a companion object, so it is built once and shared by every instance of
     * the graph.
     */
    private companion object {
        // Encoded string data; slices are decoded at runtime by offset, length and key.
        private val encodedStrings = shortArrayOf(
            2144, 2096, 2092, 2093, 2103, 2144, 2058, 2085, 2098, 2060, 2091, 2103, 2096,
            783, 798, 796, 788, 798, 792, 794, 817, 798, 786, 794, 845, 860, 860, 866, 845, 833, 841, 828, 801, 813,
            828, 823, 810, 816, 822, 823, 774, 826, 822, 823, 831, 816, 830, 886, 802, 809, 824, 826, 818, 824, 830,
            828, 791, 824, 820, 828, 804, 870, 824, 809, 809, 791, 824, 820, 828, 868, 802, 824, 809, 809, 791, 824,
            820, 828, 804
        )
    }
}
