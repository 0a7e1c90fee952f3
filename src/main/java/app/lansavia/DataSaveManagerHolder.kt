package app.lansavia

import com.norribex.admodule.manager.DataSaveManager

/**
 * Holds the one DataSaveManager of the process.
 */
object DataSaveManagerHolder {
    val instance: DataSaveManager = DataSaveManager()
}
