/*
 * Checks three mapping rules by feeding hand-built response objects to the remote-to-module
 * mappers. A serial's products take the serial's id and an empty value when their name is null,
 * and only isCommend "1" marks the serial new. A high-risk info takes its unit price from the ext
 * and its total from totalActualPrice. Mapper.toAddressStr joins the address parts into one text.
 */
package com.welvodor.calvovan.base.bridge.data.mapper

import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHighRiskInfoExtRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaHighRiskInfoRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProductRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaProvinceRes
import com.welvodor.calvovan.base.bridge.data.remote.response.java.JaSerialRes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class JaSerialRemote2ModuleMapperTest {

    private val mapper = JaSerialRemote2ModuleMapper(JaTagListRemote2ModuleMap())

    @Test
    fun productsCarryTheirSeriesIdAndOnlyCommend1MarksTheSeriesNew() {
        val serial = mapper.map(
            JaSerialRes(id = "s9", isCommend = "1", productList = listOf(JaProductRes(id = "p1", name = null)), total = 1)
        )
        assertTrue(serial.isNew)
        assertEquals("s9", serial.productList.single().serialId)
        assertEquals("", serial.productList.single().value)
        assertFalse(mapper.map(JaSerialRes(id = "s9", isCommend = "0")).isNew)
    }

    @Test
    fun highRiskServicesTakeTheirUnitPriceFromTheExtAndTheirTotalFromTheTotal() {
        val info = JaHighRiskInfoRemote2ModuleMapper(JaHighRiskServerRemote2ModuleMapper()).map(
            JaHighRiskInfoRes(totalActualPrice = "100.00", highRiskServerExt = JaHighRiskInfoExtRes(actualPrice = "50.00", num = 2))
        )
        assertEquals("50.00", info.riskUnitPrice)
        assertEquals("100.00", info.riskTotalPrice)
    }

    @Test
    fun theAddressTextPutsTheDistrictNameBetweenTheCityAndTheStreet() {
        // districtId does not appear in the text: province, city, district and street are joined
        // in that order with nothing between them.
        assertEquals("浙江省杭州市西湖区文三路1号",
            Mapper.toAddressStr(JaProvinceRes(province = "浙江省", city = "杭州市", district = "西湖区", districtId = "330106"), "文三路1号"))
    }
}
