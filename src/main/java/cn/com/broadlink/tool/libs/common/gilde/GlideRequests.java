package cn.com.broadlink.tool.libs.common.gilde;

public class GlideRequests extends com.bumptech.glide.RequestManager { public GlideRequests(com.bumptech.glide.Glide g, com.bumptech.glide.manager.Lifecycle l, com.bumptech.glide.manager.RequestManagerTreeNode t, android.content.Context c){super(g,l,t,c);} }
