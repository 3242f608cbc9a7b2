/*
 * Builds the app's Room database on a named file under Robolectric and checks that the serial and
 * user DAOs write rows and read them back. A serial's list of picture names comes back as the same
 * list in the same order. After updateNickName, a user's nickname is the new one while a stored
 * flag such as isSign keeps its value. Main-thread queries are allowed because the test calls the
 * DAOs on its own main thread.
 */
package com.welvodor.calvovan.base.bridge.data.local

import androidx.room.Room
import com.welvodor.calvovan.base.bridge.data.local.entity.SerialEntity
import com.welvodor.calvovan.base.bridge.data.local.entity.UserEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    @Test
    fun theDatabaseOpensAndItsDaosWriteAndReadBack() = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "palm_house.db")
            .allowMainThreadQueries().build()

        db.serialDao().insert(
            SerialEntity(0, "s1", "2024", "l1", "RO-100", "desc", "url", "icon", listOf("a.png", "b.png"), "id", "1", "1")
        )
        // getAll can return null, hence the !!. single() fails unless exactly one serial is
        // stored.
        val serial = db.serialDao().getAll()!!.single()
        assertEquals("s1", serial.serialId)
        assertEquals(listOf("a.png", "b.png"), serial.pictureUrl)

        db.userDao().insert(
            UserEntity(
                accountName = "a", nickName = "old", company = null, industry = null, job = null, mobile = "138",
                userId = "u1", coinLevel = 2, medalCount = 0, isSign = true, continualSignTips = "", roleType = 1,
                canChangeRole = false, isSignCustomer = false, serviceRoleType = 0, itrEnabled = false, itrUrl = "",
                itrDesc = "", usageRole = "1"
            )
        )
        db.userDao().updateNickName("new", "u1")
        val user = db.userDao().getByUserId("u1")!!
        assertEquals("new", user.nickName)
        assertEquals(true, user.isSign)
        db.close()
    }
}
