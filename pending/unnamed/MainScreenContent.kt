/*
 * MainScreenContent: the RouteMain destination's content (ServiceInstaller): the four-tab main screen,
 * a tab bar (home, proxy, subscription, settings; AppContent.LocalTabs) over the selected tab's page.
 * Written by helper `screens` (app glue, no library counterpart).
 */
package unnamed
