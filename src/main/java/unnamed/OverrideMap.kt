/*
 * The core settings overrides a backup carries (its override.user.json: mihomo keys -> JSON
 * values), as SettingsDefaults.merge lays them over the current DNS/core settings state.
 */
package unnamed

import kotlinx.serialization.json.JsonElement

class OverrideMap(val values: Map<String, JsonElement>)
