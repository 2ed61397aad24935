/*
 * Robolectric tests of the risk SDK against a local MockWebServer gateway that computes each
 * answer from the posted call. They cover log writing, size capping and rotation with upload, a
 * report's fields as parsed from the gateway and kept apart under overlapping calls, and an
 * encrypted SharedPreferences round trip.
 */
package com.alipay.risk

import android.app.Application
import com.alipay.risk.log.LogRotator
import com.alipay.risk.log.LogWriter
import com.alipay.risk.prefs.PrefsStore
import com.alipay.risk.report.RpcReportClient
import com.alipay.risk.report.client.ReportManager
import com.alipay.risk.report.result.ReportInput
import com.alipay.risk.report.result.ReportResult
import java.io.File
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RiskSdkTest {
  private val gateway = MockWebServer()
  private val uploadedLogs = mutableListOf<String>()
  private val reportedData = mutableListOf<JSONObject>()

  @Before
  fun startGateway() {
    // The gateway's answers are computed from each posted call.
    gateway.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        // Each call is a JSON body whose operationType picks the handler and whose requestData[0]
        // is the argument: a JSON string for logCollect, a JSON object for reportData.
        val call = JSONObject(request.body.readUtf8())
        val arg = call.getJSONArray("requestData").get(0)
        return when (call.getString("operationType")) {
          "BugTrackMessageService.logCollect" -> {
            val log = JSONObject(arg as String).getString("error")
            uploadedLogs += log
            MockResponse().setBody(JSONObject().put("success", log.isNotEmpty()).toString())
          }
          "DataReportService.reportData" -> {
            reportedData += (arg as JSONObject).getJSONObject("bizData")
            val apdid = arg.getJSONObject("bizData").getString("apdid")
            // Derived values let the test check parsing: for apdid "dev42", apdidToken is "24ved",
            // drmSwitch is "1,5" and resultCode is "OK_5"; an apdid starting with "slow" is
            // answered after 500 ms.
            val data = JSONObject().put("apdid", apdid).put("apdidToken", apdid.reversed())
              .put("drmSwitch", "1,${apdid.length}")
            MockResponse().setBody(JSONObject().put("success", apdid.isNotEmpty()).put("resultCode", "OK_${apdid.length}")
              .put("resultData", data).toString()).setBodyDelay(if (apdid.startsWith("slow")) 500L else 0L, TimeUnit.MILLISECONDS)
          }
          else -> MockResponse().setResponseCode(404)
        }
      }
    }
    // Port 0 lets the OS pick a free loopback port; the client is then pointed at the server's /gw
    // URL through ReportManager's static rpcHolder.
    gateway.start(InetAddress.getByName("127.0.0.1"), 0)
    ReportManager.rpcHolder = RpcReportClient(RuntimeEnvironment.getApplication(), gateway.url("/gw").toString())
  }

  @After
  fun stopGateway() = gateway.shutdown()

  @Test
  fun logIsWrittenCappedAndRotated() {
    val dir = File(RuntimeEnvironment.getApplication().filesDir, "risk_log")
    val day = SimpleDateFormat("yyyyMMdd")
    val today = day.format(Date()) + ".log"
    val yesterday = day.format(Date(System.currentTimeMillis() - 86_400_000L)) + ".log"
    LogWriter.setConfig(dir.path, yesterday, "H")
    LogWriter.writeLog("y")
    // An older dated file is planted to see how rotation treats files other than yesterday's.
    File(dir, "20200101.log").writeText("old\n")
    LogWriter.setConfig(dir.path, today, "H")
    LogWriter.writeLog("a")
    LogWriter.writeLines(listOf("b", "c"))
    // Each entry starts with the header "H" and joins its parts with ", ", one entry per line.
    assertEquals("H, a\nH, b, c\n", File(dir, today).readText())
    LogWriter.writeLog("x".repeat(51_200)) // past the 50 KB cap the file starts again
    LogWriter.writeLog("d")
    // 51,200 characters is 50 × 1024; afterwards only the following entry remains, so the
    // oversized one was not kept either.
    assertEquals("H, d\n", File(dir, today).readText())

    LogRotator(dir.path, ReportManager()).rotateLogs()
    // Rotation uploads only yesterday's text, not the older file's, yet leaves only today's file
    // in the folder.
    assertEquals(listOf("H, y\n"), uploadedLogs)
    assertEquals(listOf(today), dir.list()!!.toList())
  }

  @Test
  fun reportIsAnsweredByTheGateway() {
    val result = ReportManager().report(ReportInput().apply { apdid = "dev42"; umidToken = "u1" })
    assertTrue(result.success)
    assertEquals("OK_5", result.resultCode)
    assertEquals("dev42", result.apdid)
    assertEquals("24ved", result.apdidToken)
    // The gateway sent drmSwitch "1,5", which is expected back split into drmFirst and drmThird.
    assertEquals("1" to "5", result.drmFirst to result.drmThird)
    assertEquals("u1", reportedData.single().getString("umidToken"))

    // Overlapping reports each get their own answer: the slow one isn't handed the quick one's.
    var slow: ReportResult? = null
    val first = Thread { slow = ReportManager().report(ReportInput().apply { apdid = "slow1" }) }.apply { start() }
    // The 100 ms head start makes the quick call go out while the slow one still waits on its 500
    // ms delay.
    Thread.sleep(100)
    assertEquals("quick", ReportManager().report(ReportInput().apply { apdid = "quick" }).apdid)
    // join also makes slow, written on the other thread, visible here before it is read.
    first.join()
    assertEquals("slow1", slow!!.apdid)
  }

  @Test
  fun encryptedPrefsRoundTrip() {
    val context = RuntimeEnvironment.getApplication()
    PrefsStore.putEncryptedPref(context, "risk_prefs", "apdid", "dev42")
    // Mode 0 is Context.MODE_PRIVATE; the raw stored text must be non-empty and differ from the
    // plaintext, while getEncryptedPref returns "dev42" again.
    val stored = context.getSharedPreferences("risk_prefs", 0).getString("apdid", "")!!
    assertTrue(stored.isNotEmpty())
    assertNotEquals("dev42", stored)
    assertEquals("dev42", PrefsStore.getEncryptedPref(context, "risk_prefs", "apdid"))
  }
}
