/*
 * Builds OkHttp request bodies, headers and TLS clients for subclasses implementing
 * HttpBaseInterface. addBodyData and addHeaderData accept either a Map or any object. For an
 * object, they use getFields and reflection to turn each non-null field into a form part or a
 * header named after the field. verificateNone and verificateOneWay each wrap a MyX509TrustManager
 * built from ca_inputstream in a TLS SSLContext, so that stream should be set before either is
 * called.
 */
package cn.com.broadlink.unify.libs.notification.http

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import java.io.File
import java.io.InputStream
import java.lang.reflect.Field
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.UUID

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager

abstract class HttpBase: HttpBaseInterface {
    /**
     * Exposed to Java as a plain field and defaults to NONE.
     */
    @JvmField var verification: VerificateType = VerificateType.NONE

    open var ca_inputstream: InputStream?= null

    open var verifyHostList: List<String>? = null

    /**
     * Collects the declared fields of clazz and then of each superclass, subclass fields first,
     * stopping before stopClass. If clazz equals stopClass, the result is empty. Private fields
     * are included.
     */
    private fun getFields(clazz: Class<*>, stopClass: Class<*>): List<Field> {
        val list: MutableList<Field> = ArrayList<Field>()
        if (clazz != stopClass) {
            val fields = clazz.declaredFields
            for (field in fields) {
                list.add(field)
            }
            list.addAll(getFields(clazz.genericSuperclass as Class<*>, stopClass))
        }
        return list
    }

    /**
     * Attaches body as a POST body, picking the encoding by runtime type. A null body leaves the
     * builder untouched. Multipart bodies use a random UUID boundary.
     */
    @Throws(IllegalAccessException::class)
    open fun addBodyData(body: Any?, requestBuilder: Request.Builder) {
        if (body != null) {
            val requestBody: RequestBody = if (body is String) {
                body.toRequestBody("text/plain;charset=utf-8".toMediaTypeOrNull())
            } else if (body is ByteArray) {
                body.toRequestBody("text/plain;charset=utf-8".toMediaTypeOrNull(), 0, body.size)
            } else if (body is File) {
                body.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            } else {
                // 以随机边界构造 multipart/form-data 请求体
                if (body is Map<*, *>) {
                    val boundary = UUID.randomUUID().toString()
                    // Each entry becomes a form field whose value is the entry value as a string,
                    // so mapOf("id" to 7) sends field id with text 7, and a null value sends the
                    // text null. A non-String key throws ClassCastException.
                    val parts = body.entries.map { entry ->
                        MultipartBody.Part.createFormData(
                            entry.key as String,
                            null,
                            "${entry.value}".toRequestBody(null)
                        )
                    }
                    // An empty map yields no parts and is rejected here with
                    // IllegalStateException.
                    if (parts.isEmpty()) {
                        throw IllegalStateException("Multipart body must have at least one part.")
                    }
                    MultipartBody.Builder(boundary).setType(MultipartBody.FORM).apply { parts.forEach { addPart(it) } }.build()
                } else {
                    val boundary = UUID.randomUUID().toString()

                    // Unlike the Map branch, null fields are dropped, so an object whose fields
                    // are all null reaches the empty check below and throws.
                    val parts = getFields(body.javaClass, Any::class.java).mapNotNull { field ->
                        field.isAccessible = true
                        if (field.get(body) != null) {
                            MultipartBody.Part.createFormData(
                                field.name,
                                null,
                                "${field[body]}".toRequestBody(null)
                            )
                        } else {
                            null
                        }
                    }
                    if (parts.isEmpty()) {
                        throw IllegalStateException("Multipart body must have at least one part.")
                    }

                    MultipartBody.Builder(boundary).setType(MultipartBody.FORM).apply { parts.forEach { addPart(it) } }.build()
                }
            }
            requestBuilder.post(requestBody)
        }
    }

    /**
     * Adds each Map entry or non-null object field through addHeader, which appends, so a repeated
     * name gives repeated headers. A null header adds nothing.
     */
    @Throws(IllegalAccessException::class)
    open fun addHeaderData(header: Any?, requestBuilder: Request.Builder) {
        if (header != null) {
            if (header is Map<*, *>) {
                val iterator: Iterator<*> = (header as Map<*, *>).iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    requestBuilder.addHeader(entry.key as String, "${entry.value}")
                }
            } else {
                for (field in getFields(header.javaClass, Any::class.java)) {
                    field.isAccessible =true
                    if (field.get(header) != null) {
                        requestBuilder.addHeader(field.name, "${field.get(header)}")
                    }
                }
            }
        }
    }

    /**
     * Builds a client from a TLS context whose only trust manager is MyX509TrustManager over
     * ca_inputstream with true as its flag. No key managers are given, so no client certificate is
     * offered.
     */
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    open fun verificateNone(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val sc = SSLContext.getInstance("TLS")
        val trustManager = MyX509TrustManager(ca_inputstream, true)
        sc.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        builder.sslSocketFactory(sc.socketFactory, trustManager)

        return builder.build()
    }

    /**
     * OkHttp配置单向的证书验证
     */
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    open fun verificateOneWay(): OkHttpClient {
        // Uses the same TLS setup as verificateNone but passes false to the trust manager and
        // hands hostname checks to TrustHostnameVerifier.
        val builder = OkHttpClient.Builder()
        val sc = SSLContext.getInstance("TLS")
        val trustManager = MyX509TrustManager(ca_inputstream, false)
        sc.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        val sslSocketFactory = sc.socketFactory

        builder.hostnameVerifier(TrustHostnameVerifier(null))
        builder.sslSocketFactory(sslSocketFactory, trustManager)

        return builder.build()
    }

    enum class VerificateType {
        NONE,
        ONE_WAY,
        TWO_WAY
    }
}
