/*
 * Wraps three product-score server calls. In each, a map step writes the server data into the
 * local database through DBProductHelper before the result passes downstream. Nothing runs until
 * the caller subscribes, and the caller chooses the threads.
 */
package cn.com.broadlink.unify.libs.data_logic.product;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.http.data.BaseDataArrayResult;
import cn.com.broadlink.tool.libs.common.http.data.BaseResult;
import cn.com.broadlink.unify.libs.data_logic.product.db.DBProductHelper;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductScore;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductSupportScore;
import cn.com.broadlink.unify.libs.data_logic.product.service.IProductService;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.ParamQuerySupportProductScore;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

public class ProductScoreDataManager {

    /**
     * Fetches the scores of supported products. Only a successful reply is written to the
     * database; on a network error map is never reached and the database stays unchanged.
     */
    public Observable<BaseDataArrayResult<ProductSupportScore>> getSupportProductScore(ParamQuerySupportProductScore param){
        return IProductService.Creater
                .newService(Boolean.FALSE)
                .getSupportProductScore(param)
                .map(new Function<BaseDataArrayResult<ProductSupportScore>, BaseDataArrayResult<ProductSupportScore>>() {
                    @NonNull
                    @Override
                    public BaseDataArrayResult<ProductSupportScore> apply(@NonNull BaseDataArrayResult<ProductSupportScore> scoreBaseDataArrayResult) throws Exception {
                        if( scoreBaseDataArrayResult.isSuccess() ) {
                            // Converts the raw data into typed rows before the database update.
                            List<ProductSupportScore> productSupportScores = scoreBaseDataArrayResult.dataInfo(ProductSupportScore.class);
                            new DBProductHelper(AppDBHelper.class).updateSupportScoreProduct(productSupportScores);
                        }
                        return scoreBaseDataArrayResult;
                    }
                });
    }

    /**
     * Fetches the user's own product scores and, on success, replaces the matching local rows with
     * them.
     */
    public Observable<BaseDataArrayResult<ProductScore>> queryUserProductScoreList(){
        return IProductService.Creater
                .newService(Boolean.FALSE)
                .getProductScore()
                .map(new Function<BaseDataArrayResult<ProductScore>, BaseDataArrayResult<ProductScore>>() {
                    @NonNull
                    @Override
                    public BaseDataArrayResult<ProductScore> apply(@NonNull BaseDataArrayResult<ProductScore> scoreBaseDataArrayResult) throws Exception {
                        if( scoreBaseDataArrayResult.isSuccess() ){
                            List<ProductScore> productSupportScores = scoreBaseDataArrayResult.dataInfo(ProductScore.class);
                            new DBProductHelper(AppDBHelper.class).updateProductScore(productSupportScores);
                        }
                        return scoreBaseDataArrayResult;
                    }
                });
    }

    /**
     * Sends one score to the server and then stores the submitted param locally. The local write
     * happens whether or not the reply reports success; it is skipped only when the call itself
     * fails.
     */
    public Observable<BaseResult> updateUserProductScore(final ProductScore param){
        return IProductService.Creater.newService(Boolean.FALSE)
                .setProductScore(param)
                .map(new Function<BaseResult, BaseResult>() {
                    @NonNull
                    @Override
                    public BaseResult apply(@NonNull BaseResult baseResult) throws Exception {
                        new DBProductHelper(AppDBHelper.class).updateProductScore(param);
                        return baseResult;
                    }
                });
    }
}
