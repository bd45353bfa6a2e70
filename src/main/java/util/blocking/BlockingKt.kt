package util.blocking

import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.completeWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 현재 스레드를 블로킹한 채 block을 실행하는 함수.
 * 인터럽트가 발생해도 block이 완료될 때까지 계속 기다립니다.
 */
fun <T> runBlocking(block: suspend CoroutineScope.() -> T): T {
   // Clears any pending interrupt flag on the current thread before blocking. The returned flag
   // value is discarded.
   Thread.interrupted()

   return kotlinx.coroutines.runBlocking {
      // 현재 인터셉터를 가져옵니다 (보통 디스패처입니다).
      val interceptor = this.coroutineContext[ContinuationInterceptor]!!
      val deferred = CompletableDeferred<T>()

      // GlobalScope에서 같은 인터셉터로 block을 바로 실행합니다.
      GlobalScope.launch(interceptor, CoroutineStart.UNDISPATCHED) {
         // runCatching stores any Throwable from block, cancellation included, in deferred. await
         // or getCompleted rethrows it instead of letting it end in GlobalScope.
         deferred.completeWith(runCatching { block() })
      }

      // 인터럽트가 발생해도 완료될 때까지 다시 기다립니다.
      while(!deferred.isCompleted) {
         try {
            // 같은 인터셉터에서 결과를 기다립니다.
            return@runBlocking withContext(interceptor) { deferred.await() }
         } catch(e: InterruptedException) {
            // 인터럽트는 무시하고 다시 기다립니다.
         }
      }

      // Reached when block finished during the UNDISPATCHED start, before the loop, or after an
      // interrupt. getCompleted rethrows a stored failure.
      return@runBlocking deferred.getCompleted()
   }
}
