package cn.com.broadlink.unify.libs.notification.http

import R4.A_2
import R4.E_2
import R4.w_2
import R4.x_2
import R4.y_2

import S4.f_2

import android.support.v4.media.session.a_2

import bytestring.ByteStrings

import requestbody.RequestBodies

import shared.SharedStatics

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
    open var verification: VerificateType = VerificateType.NONE

    open var ca_inputstream: InputStream?= null

    open var verifyHostList: List<String>? = null

    private fun getFields(c1: Class<*>, c2: Class<*>): List<Field> {
        val list: MutableList<Field> = ArrayList<Field>()
        if (c1 != c2) {
            val fields = c1.declaredFields
            for (field in fields) {
                list.add(field)
            }
            list.addAll(getFields(c1.genericSuperclass as Class<*>, c2))
        }
        return list
    }

    @Throws(IllegalAccessException::class)
    open fun addBodyData(body: Any?, requestBuilder: A_2) {
        if (body != null) {
            val requestBody: E_2 = if (body is String) {
                RequestBodies.fromString(
                    SharedStatics.mediaTypeOf("text/plain;charset=utf-8"),
                    body
                )
            } else if (body is ByteArray) {
                RequestBodies.fromBytes(
                    body.size,
                    SharedStatics.mediaTypeOf("text/plain;charset=utf-8"),
                    body
                )
            } else if (body is File) {
                E_2.c(
                    SharedStatics.mediaTypeOf("application/octet-stream"), body
                )
            } else {
                // 以随机边界构造 multipart/form-data 请求体
                if (body is Map<*, *>) {
                    val boundary = ByteStrings.encodeUtf8(UUID.randomUUID().toString())
                    val type = w_2.g
                    if (type.b != "multipart") {
                        throw IllegalArgumentException("multipart != $type")
                    }
                    val parts = body.entries.map { entry ->
                        a_2.d(
                            entry.key as String,
                            null,
                            RequestBodies.fromString(null, "${entry.value}")
                        )
                    }
                    if (parts.isEmpty()) {
                        throw IllegalStateException("Multipart body must have at least one part.")
                    }
                    w_2(boundary, type, f_2.j(parts))
                } else {
                    val boundary = ByteStrings.encodeUtf8(UUID.randomUUID().toString())
                    val type = w_2.g
                    if (type.b != "multipart") {
                        throw IllegalArgumentException("multipart != $type")
                    }

                    val parts = getFields(body.javaClass, Any::class.java).mapNotNull { field ->
                        field.isAccessible = true
                        if (field.get(body) != null) {
                            a_2.d(
                                field.name,
                                null,
                                RequestBodies.fromString(null, "${field[body]}")
                            )
                        } else {
                            null
                        }
                    }
                    if (parts.isEmpty()) {
                        throw IllegalStateException("Multipart body must have at least one part.")
                    }

                    w_2(boundary, type, f_2.j(parts))
                }
            }
            requestBuilder.d(requestBody)
        }
    }

    @Throws(IllegalAccessException::class)
    open fun addHeaderData(header: Any?, requestBuilder: A_2) {
        if (header != null) {
            if (header is Map<*, *>) {
                val iterator: Iterator<*> = (header as Map<*, *>).iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next() as Map.Entry<*, *>
                    requestBuilder.a(entry.key as String, "${entry.value}")
                }
            } else {
                for (field in getFields(header.javaClass, Any::class.java)) {
                    field.isAccessible =true
                    if (field.get(header) != null) {
                        requestBuilder.a(field.name, "${field.get(header)}")
                    }
                }
            }
        }
    }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    open fun verificateNone(): y_2 {
        val builder = x_2()
        val sc = SSLContext.getInstance("TLS")
        val trustManager = MyX509TrustManager(ca_inputstream, true)
        sc.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        builder.d(sc.socketFactory, trustManager)

        return y_2(builder)
    }

    /**
     * OkHttp配置单向的证书验证
     */
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    open fun verificateOneWay(): y_2 {
        val builder = x_2()
        val sc = SSLContext.getInstance("TLS")
        val trustManager = MyX509TrustManager(ca_inputstream, false)
        sc.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        val sslSocketFactory = sc.socketFactory

        builder.b(TrustHostnameVerifier(null))
        builder.d(sslSocketFactory, trustManager)

        return y_2(builder)
    }

    enum class VerificateType {
        NONE,
        ONE_WAY,
        TWO_WAY
    }
}
