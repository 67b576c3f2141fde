package net.galtator

import concurrent.NamedTask
import timeout.Timeout
import java.net.SocketTimeoutException

/** Timeout of a stream: when it fires, the stream is cancelled and a ping is scheduled on its connection. */
class PingTask(
  val stream: Http2Stream,
): Timeout() {
  override fun execute() {
    stream.close(ErrorCode.CANCEL)
    stream.connection.apply {
      // Counters are read and bumped under the connection's lock, so at most one ping waits for
      // its reply; scheduling runs after release.
      synchronized(this) {
        if (pingsReceived < pingsSent) return // A ping is still awaiting its reply.
        pingsSent++
        nextPingAt = System.nanoTime() + 1000 * 1000 * 1000
      }
      taskQueue.schedule(NamedTask(this, " ping" + name, 2), 0L)
    }
  }
  fun checkTimeout() {
    if(this.timedOut()) throw SocketTimeoutException("timeout")
  }
}
