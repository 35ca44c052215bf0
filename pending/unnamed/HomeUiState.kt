/*
 * HomeUiState: home dashboard state (helper home, in progress).
 */
package unnamed
